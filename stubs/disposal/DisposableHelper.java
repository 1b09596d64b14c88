// Stand-in for RxJava's DisposableHelper (both spellings): disposable slots held in an AtomicReference.
package disposal;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableHelper {
    static final ae.b_2 DISPOSED = () -> { };

    /** True when next may be taken; a second disposable is disposed and reported. */
    public static boolean validate(ae.b_2 current, ae.b_2 next) {
        if (current != null) {
            next.e();
            a4.d_2.W(new IllegalStateException("Disposable already set!"));
            return false;
        }
        return true;
    }

    public static boolean setOnce(AtomicReference ref, ae.b_2 d) {
        if (ref.compareAndSet(null, d)) {
            return true;
        }
        d.e();
        if (ref.get() != DISPOSED) {
            a4.d_2.W(new IllegalStateException("Disposable already set!"));
        }
        return false;
    }

    /** Puts d in the slot without disposing the old one; disposes d if the slot is already disposed. */
    public static void replace(AtomicReference ref, ae.b_2 d) {
        for (;;) {
            Object current = ref.get();
            if (current == DISPOSED) {
                d.e();
                return;
            }
            if (ref.compareAndSet(current, d)) {
                return;
            }
        }
    }

    public static boolean dispose(AtomicReference ref) {
        Object current = ref.getAndSet(DISPOSED);
        if (current == DISPOSED) {
            return false;
        }
        if (current != null) {
            ((ae.b_2) current).e();
        }
        return true;
    }
}
