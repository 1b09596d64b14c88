/*
 * Completes at once: each subscriber receives the shared empty disposable, then onComplete, and
 * call() yields null.
 */
package reactive.ops;

public final class EmptySource extends yd.l_2 implements fe.g_2 {

    /**
     * It holds no state, so one shared instance serves every use.
     */
    public static final EmptySource EMPTY = new EmptySource();

    @Override
    public final Object call() {
        return null;
    }

    @Override
    public final void d(yd.n_2 observer) {
        observer.a(disposal.EmptyDisposable.INSTANCE);
        observer.onComplete();
    }
}
