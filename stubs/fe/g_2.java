// Stand-in for RxJava's ScalarCallable marker: call() gives the single value, null for empty.
package fe;

public interface g_2 {
    Object call();
}
