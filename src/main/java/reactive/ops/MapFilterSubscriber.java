/*
 * Sits between an upstream and a downstream observer. Depending on the kind chosen at
 * construction, it either passes on only values the predicate accepts or replaces each value with
 * the mapper's result. Normally values are handled as they arrive in b. When fusion was agreed in
 * g, b forwards null instead, and poll applies the same filter or mapping to the upstream queue. A
 * throwing predicate or mapper leads to this.d.e() and onError, and that value is not forwarded.
 */
package reactive.ops;

import mappers.ResumeFunction;
import s9.BaseOperator;
import s9.Preconditions2;

public final class MapFilterSubscriber extends ge.a_2 {
    // 0 = filter with a predicate, otherwise map with a function
    public final int kind;
    /**
     * A ce.d_2 predicate for kind 0 and a ResumeFunction mapper for any other kind; it is cast on
     * each use.
     */
    public final Object function;

    public MapFilterSubscriber(yd.n_2 downstream, Object function, int kind) {
        super(downstream);
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void b(Object t) {
        int kind = this.kind;
        Object function = this.function;
        yd.n_2 downstream = this.c;
        switch (kind) {
            case 0:
                // Field g holds the mode agreed in g(int); 0 means values are handled here as they
                // arrive.
                if (this.g == 0) {
                    try {
                        if (!((ce.d_2) function).t(t)) {
                            return;
                        }
                    } catch (Throwable th) {
                        // The failure goes to BaseOperator.N first, then this.d.e() and onError
                        // run.
                        BaseOperator.N(th);
                        this.d.e();
                        onError(th);
                        return;
                    }
                    downstream.b(t);
                } else {
                    // In fused mode a null is forwarded, and the real value is obtained through
                    // poll.
                    downstream.b(null);
                }
                return;
            default:
                // Once f is set, later values are dropped without calling the mapper.
                if (this.f) {
                    return;
                }

                Object mapped;
                if (this.g != 0) {
                    downstream.b(null);
                    return;
                }

                try {
                    mapped = ((ResumeFunction) function).apply(t);
                    // The result is checked by Preconditions2.G with the null-value message, and
                    // anything thrown there is handled like a mapper failure.
                    Preconditions2.G(mapped, "The mapper function returned a null value.");
                } catch (Throwable th) {
                    BaseOperator.N(th);
                    this.d.e();
                    onError(th);
                    return;
                }

                downstream.b(mapped);
        }
    }

    @Override
    public final int g(int mode) {
        int kind = this.kind;
        int fusedMode = 0;

        switch (kind) {
            case 0:
                fe.d_2 queue = this.e;
                if (queue != null && (mode & 4) == 0) {
                    fusedMode = queue.g(mode);
                    if (fusedMode != 0) {
                        this.g = fusedMode;
                        return fusedMode;
                    }
                }
                return fusedMode;
            default:
                fe.d_2 queue2 = this.e;
                if (queue2 != null && (mode & 4) == 0) {
                    fusedMode = queue2.g(mode);
                    if (fusedMode != 0) {
                        this.g = fusedMode;
                        return fusedMode;
                    }
                }
                return fusedMode;
        }
    }

    @Override
    public final Object poll() {
        int kind = this.kind;
        Object function = this.function;
        switch (kind) {
            case 0:
                Object poll;
                // Skips queued values the predicate rejects and returns the first accepted one, or
                // null once the queue is empty.
                do {
                    poll = this.e.poll();
                    if (poll == null) {
                        break;
                    }
                } while (!((ce.d_2) function).t(poll));
                return poll;
            default:
                Object poll2 = this.e.poll();
                // Null means the queue is empty, so the mapper runs only on a real value.
                // Exceptions from the mapper or the check reach the caller of poll.
                if (poll2 != null) {
                    Object apply = ((ResumeFunction) function).apply(poll2);
                    Preconditions2.G(apply, "The mapper function returned a null value.");
                    return apply;
                }
                return null;
        }
    }
}
