// Stand-in for RxJava's ExceptionHelper: a() adds an error (false once terminated); TERMINATED marks the end.
package qe;

import errors.CompositeException;

public final class d_2 {
    public static final Throwable TERMINATED = new Throwable("No further exceptions");

    public static boolean a(b_2 errors, Throwable t) {
        for (;;) {
            Throwable current = errors.get();
            if (current == TERMINATED) {
                return false;
            }
            if (errors.compareAndSet(current, current == null ? t : new CompositeException(current, t))) {
                return true;
            }
        }
    }
}
