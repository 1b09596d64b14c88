// Stand-in for RxJava's SimpleQueue: offer(item), poll() (null when empty).
package fe;

public interface i_2 {
    boolean offer(Object item);

    Object poll();
}
