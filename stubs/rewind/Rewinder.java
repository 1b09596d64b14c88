// Stand-in for Glide's DataRewinder.
package rewind;

public interface Rewinder {
    Object rewindAndGet();

    void cleanup();
}
