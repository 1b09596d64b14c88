// Stand-in for Glide's key pool of the attribute strategy: obtain hands out a key to fill.
package app.pool;

public class BitmapPool {
    public BitmapPool(int kind) {
    }

    public Object obtain() {
        return new BitmapRequest();
    }
}
