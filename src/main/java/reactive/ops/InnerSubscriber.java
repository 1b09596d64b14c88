/*
 * Receives values from one inner source for a parent h_2, tagged with its index, and holds its
 * upstream disposable as an AtomicReference. Without fusion, a value goes straight to the parent's
 * downstream when the parent's counter shows no emission in progress. Otherwise it is queued here
 * and the counter is raised. With a fused upstream queue, values stay in that queue and the parent
 * is only signalled. Errors go into the parent's shared error holder before this source is marked
 * done.
 */
package reactive.ops;

import java.util.concurrent.atomic.AtomicReference;

public final class InnerSubscriber extends AtomicReference implements yd.n_2 {

    public final h_2 parent;
    public final long index;
    /**
     * Set from the upstream side and read by the parent, hence volatile.
     */
    public volatile boolean done;
    public volatile fe.i_2 queue;
    /**
     * 0 means no fusion; otherwise it holds the mode, 1 or 2, returned by the upstream queue's
     * g(7).
     */
    public int fusionMode;

    public InnerSubscriber(h_2 parent, long index) {
        this.index = index;
        this.parent = parent;
    }

    @Override
    public final void a(ae.b_2 disposable) {
        // Only the first disposable is accepted; a later call does nothing further here.
        if (disposal.DisposableHelper.setOnce(this, disposable)) {
            if (disposable instanceof fe.d_2) {
                fe.d_2 queueDisposable = (fe.d_2) disposable;
                // Asks the upstream for fusion with flags 7, and the reply decides how values will
                // arrive.
                int mode = queueDisposable.g(7);
                // In mode 1 this source is marked done at once and the parent is signalled, since
                // its values are read from the queue.
                if (mode == 1) {
                    this.fusionMode = mode;
                    this.queue = queueDisposable;
                    this.done = true;
                    this.parent.f();
                    return;
                } else if (mode == 2) {
                    this.fusionMode = mode;
                    this.queue = queueDisposable;
                }
            }

        }
    }

    @Override
    public final void b(Object obj) {
        if (this.fusionMode == 0) {
            h_2 parent = this.parent;
            // emit directly when no other emission is in progress, otherwise queue it
            if (parent.get() == 0 && parent.compareAndSet(0, 1)) {
                parent.c.b(obj);
                // If the count is back to 0, no other work was queued during the emission and
                // nothing more runs; otherwise parent.g() runs.
                if (parent.decrementAndGet() == 0) {
                    return;
                }

            } else {
                fe.i_2 queue = this.queue;
                if (queue == null) {
                    // The queue is created lazily, the first time a value finds the gate taken.
                    queue = new me.b_2(parent.g);
                    this.queue = queue;
                }
                queue.offer(obj);
                // A count of 0 before the increment means this call now holds the gate and must
                // run parent.g() itself; otherwise it returns and leaves the raised count to the
                // current holder.
                if (parent.getAndIncrement() != 0) {
                    return;
                }
            }

            parent.g();
            return;
        }
        // With fusion on, the passed value is ignored and the parent is only signalled.
        this.parent.f();
    }

    @Override
    public final void onComplete() {
        this.done = true;
        this.parent.f();
    }

    @Override
    public final void onError(Throwable th) {
        qe.b_2 errors = this.parent.j;
        errors.getClass();
        // The error is added to the parent's holder; if that fails, it is passed to a4.d_2.W
        // instead.
        if (qe.d_2.a(errors, th)) {
            h_2 parent = this.parent;
            // parent.d() runs first unless the parent's flag e is set, and only then is this
            // source marked done.
            if (!parent.e) {
                parent.d();
            }

            this.done = true;
            this.parent.f();

            return;
        }
        a4.d_2.W(th);
    }
}
