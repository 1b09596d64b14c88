// Stand-in for RxJava's QueueDisposable (both spellings): g(mode) asks for fusion, answers the mode granted.
package fe;

public interface d_2 extends i_2, ae.b_2 {
    // mode bits: 1 sync, 2 async, 4 thread boundary; 0 = no fusion
    int g(int mode);
}
