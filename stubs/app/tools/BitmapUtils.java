// Stand-in for Glide's Util: bitmap byte size.
package app.tools;

import android.graphics.Bitmap;

public final class BitmapUtils {
    public static int byteSize(Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }
}
