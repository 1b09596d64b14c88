// Stand-in for RxJava's Disposable (both spellings): e() disposes.
package ae;

public interface b_2 {
    void e();
}
