// Stand-in for RxJava's fromArray Observable: emits its items then completes, or is polled when sync-fused.
package reactive.ops;

public class q_2 extends yd.l_2 {
    private final Object[] items;

    public q_2(Object... items) {
        this.items = items;
    }

    @Override
    public void d(yd.n_2 observer) {
        ArrayQueue queue = new ArrayQueue(items);
        observer.a(queue);
        if (queue.fused) {
            return;
        }
        // Null elements are passed on unchanged, both here and from poll. RxJava's fromArray
        // instead signals a NullPointerException that names the index, and then stops.
        for (Object item : items) {
            if (queue.disposed) {
                return;
            }
            observer.b(item);
        }
        if (!queue.disposed) {
            observer.onComplete();
        }
    }

    static final class ArrayQueue implements fe.d_2 {
        final Object[] items;
        int index;
        boolean fused;
        volatile boolean disposed;

        ArrayQueue(Object[] items) {
            this.items = items;
        }

        @Override
        public int g(int mode) {
            fused = (mode & 1) != 0;
            return fused ? 1 : 0;
        }

        @Override
        public Object poll() {
            return index < items.length ? items[index++] : null;
        }

        @Override
        public boolean offer(Object item) {
            throw new UnsupportedOperationException("Should not be called");
        }

        @Override
        public void e() {
            disposed = true;
        }
    }
}
