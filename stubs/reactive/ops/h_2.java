// Stand-in for RxJava's flatMap parent observer: maps items to inner sources and merges their items.
package reactive.ops;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import disposal.DisposableHelper;
import mappers.ResumeFunction;
import s9.BaseOperator;
import s9.Preconditions2;

public class h_2 extends AtomicInteger implements yd.n_2, ae.b_2 {
    // c downstream, g inner queue size, e delay errors, j errors; the AtomicInteger counts drain requests
    public final yd.n_2 c;
    public final int g;
    public final boolean e;
    public final qe.b_2 j = new qe.b_2();
    private final ResumeFunction mapper;
    private final List<InnerSubscriber> inners = new CopyOnWriteArrayList<>();
    private ae.b_2 upstream;
    private long nextIndex;
    private volatile boolean done;
    private volatile boolean cancelled;

    public h_2(yd.n_2 downstream, ResumeFunction mapper, boolean delayErrors, int bufferSize) {
        c = downstream;
        this.mapper = mapper;
        e = delayErrors;
        g = bufferSize;
    }

    @Override
    public void a(ae.b_2 d) {
        if (DisposableHelper.validate(upstream, d)) {
            upstream = d;
            c.a(this);
        }
    }

    @Override
    public void b(Object item) {
        if (done) {
            return;
        }
        Object source;
        try {
            source = Preconditions2.G(mapper.apply(item), "The mapper returned a null source.");
        } catch (Throwable t) {
            BaseOperator.N(t);
            upstream.e();
            onError(t);
            return;
        }
        // Every mapped source gets its own inner observer here, and there is no limit on how many
        // run at once. RxJava's flatMap instead emits a Callable source's value directly, and it
        // can cap concurrency with maxConcurrency.
        InnerSubscriber inner = new InnerSubscriber(this, nextIndex++);
        inners.add(inner);
        ((yd.l_2) source).c(inner);
    }

    @Override
    public void onError(Throwable error) {
        if (done || !qe.d_2.a(j, error)) {
            a4.d_2.W(error);
            return;
        }
        done = true;
        if (!e) {
            d();
        }
        f();
    }

    @Override
    public void onComplete() {
        if (!done) {
            done = true;
            f();
        }
    }

    @Override
    public void e() {
        cancelled = true;
        d();
    }

    /** Disposes the upstream and every inner. */
    public void d() {
        upstream.e();
        for (InnerSubscriber inner : inners) {
            DisposableHelper.dispose(inner);
        }
    }

    /** Asks for a drain; the thread that moves the counter from 0 runs it. */
    public void f() {
        if (getAndIncrement() == 0) {
            g();
        }
    }

    /** Drain loop: emits the inners' queued items, drops finished inners, ends when all is done. */
    public void g() {
        int missed = 1;
        do {
            for (InnerSubscriber inner : inners) {
                for (;;) {
                    if (cancelled || (!e && j.get() != null)) {
                        terminate();
                        return;
                    }
                    boolean innerDone = inner.done;
                    fe.i_2 queue = inner.queue;
                    Object item;
                    try {
                        item = queue == null ? null : queue.poll();
                    } catch (Throwable t) {
                        BaseOperator.N(t);
                        DisposableHelper.dispose(inner);
                        inner.onError(t);
                        break;
                    }
                    if (item == null) {
                        if (innerDone) {
                            inners.remove(inner);
                        }
                        break;
                    }
                    c.b(item);
                }
            }
            if (cancelled || (!e && j.get() != null) || (done && inners.isEmpty())) {
                terminate();
                return;
            }
            missed = addAndGet(-missed);
        } while (missed != 0);
    }

    private void terminate() {
        if (cancelled) {
            return;
        }
        cancelled = true;
        Throwable error = j.getAndSet(qe.d_2.TERMINATED);
        if (error != null && error != qe.d_2.TERMINATED) {
            c.onError(error);
        } else {
            c.onComplete();
        }
    }
}
