// Stand-in for Glide's LruPoolStrategy.
package app.pool;

import android.graphics.Bitmap;

public interface PoolAware {
    void putBitmap(Bitmap bitmap);

    Bitmap get(int width, int height, Bitmap.Config config);

    /**
     * Glide's strategy calls this logBitmap.
     */
    String keyFor(int width, int height, Bitmap.Config config);

    String keyForBitmap(Bitmap bitmap);

    int getBitmapSize(Bitmap bitmap);

    Bitmap removeLast();
}
