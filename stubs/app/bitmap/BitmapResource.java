// Stand-in for Glide's BitmapResource: a bitmap and the pool it goes back to.
package app.bitmap;

import android.graphics.Bitmap;
import app.pool.BitmapRef;
import app.support.Resource;

public class BitmapResource implements Resource {
    private final Bitmap bitmap;
    public final BitmapRef pool;

    public BitmapResource(Bitmap bitmap, BitmapRef pool) {
        this.bitmap = bitmap;
        this.pool = pool;
    }

    @Override
    public Object get() {
        return bitmap;
    }
}
