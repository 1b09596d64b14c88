// Stand-in for Kotlin's Function1: a one-argument callback.
package ef;

public interface l_2 {
    Object invoke(Object o);
}
