// Stand-in for Glide's AttributeStrategy key: width, height and config.
package app.pool;

import android.graphics.Bitmap;
import java.util.Objects;

public class BitmapRequest {
    /**
     * Fields are set directly here, while Glide's key is filled by init() and returned to its pool
     * by offer().
     */
    public int width;
    public int height;
    public Bitmap.Config config;

    @Override
    public boolean equals(Object o) {
        return o instanceof BitmapRequest && ((BitmapRequest) o).width == width
                && ((BitmapRequest) o).height == height && ((BitmapRequest) o).config == config;
    }

    @Override
    public int hashCode() {
        return Objects.hash(width, height, config);
    }

    @Override
    public String toString() {
        return "[" + width + "x" + height + "], " + config;
    }
}
