// Stand-in for Glide's BitmapPool interface (the pool a bitmap resource returns to).
package app.pool;

public interface BitmapRef {
}
