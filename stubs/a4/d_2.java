// Stand-in for RxJavaPlugins.onError: errors nobody can receive go to handler, or are printed when it is unset.
package a4;

import java.util.function.Consumer;

public final class d_2 {
    public static volatile Consumer<Throwable> handler;

    public static void W(Throwable t) {
        Consumer<Throwable> h = handler;
        if (h != null) {
            h.accept(t);
        } else {
            t.printStackTrace();
        }
    }
}
