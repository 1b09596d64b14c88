/*
 * Answers whether any upstream value satisfies a predicate. The first accepted value stops the
 * upstream and yields true, while completion without a match yields false. Kind 0 reports to a
 * stream observer as one value followed by completion, and any other kind reports through
 * onSuccess of a SingleObserver. The done flag makes the first outcome final: later values and
 * completions are ignored, and later errors go to a4.d_2.W. This object also serves as the
 * downstream's disposable and passes e() on to the upstream.
 */
package reactive.ops;

import s9.BaseOperator;

public final class OperatorObserver implements yd.n_2, ae.b_2 {
    // 0 = observable downstream, otherwise single downstream
    public final int kind;
    /**
     * A yd.n_2 for kind 0 or a reactive.SingleObserver otherwise, cast on each use, so the type
     * must match the kind.
     */
    public final Object downstream;
    public final ce.d_2 predicate;
    public ae.b_2 upstream;
    /**
     * Set when a result or an error is sent, and never cleared.
     */
    public boolean done;

    public OperatorObserver(Object downstream, ce.d_2 predicate, int kind) {
        this.kind = kind;
        this.downstream = downstream;
        this.predicate = predicate;
    }

    @Override
    public final void a(ae.b_2 disposable) {
        int kind = this.kind;
        Object downstream = this.downstream;
        switch (kind) {
            case 0:
                // The upstream is stored, and this object handed downstream, only when validate
                // accepts it against the current one.
                if (disposal.DisposableHelper.validate(this.upstream, disposable)) {
                    this.upstream = disposable;

                    ((yd.n_2) downstream).a(this);
                }
                return;
            default:
                if (disposal.DisposableHelper.validate(this.upstream, disposable)) {
                    this.upstream = disposable;

                    ((reactive.SingleObserver) downstream).onSubscribe(this);
                }
        }
    }

    @Override
    public final void b(Object t) {
        int kind = this.kind;
        Object downstream = this.downstream;
        ce.d_2 predicate = this.predicate;
        switch (kind) {
            case 0:
                // Once a result has been sent, further values are ignored.
                if (this.done) {
                    return;
                }
                try {
                    // Values the predicate rejects are dropped, and the search goes on.
                    if (!predicate.t(t)) {
                        return;
                    }
                } catch (Throwable th) {
                    // A throwing predicate stops the upstream and ends with that error instead of
                    // a result.
                    BaseOperator.N(th);
                    this.upstream.e();
                    onError(th);
                    return;
                }

                // done is set before the upstream is stopped, so any signal the upstream sends
                // during e() is ignored.
                this.done = true;
                this.upstream.e();
                yd.n_2 observer = (yd.n_2) downstream;
                // Example: values 3 and 8 with an even-number predicate: 3 is dropped, and 8 sends
                // TRUE, then completion.
                observer.b(Boolean.TRUE);
                observer.onComplete();
                return;
            default:
                if (this.done) {
                    return;
                }
                try {
                    if (!predicate.t(t)) {
                        return;
                    }
                } catch (Throwable th) {
                    BaseOperator.N(th);
                    this.upstream.e();
                    onError(th);
                    return;
                }

                this.done = true;
                // Same steps as kind 0, but the single result goes out as onSuccess(TRUE).
                this.upstream.e();
                ((reactive.SingleObserver) downstream).onSuccess(Boolean.TRUE);
        }
    }

    @Override
    public final void e() {
        // Both kinds dispose the upstream, so this may only be called after a has stored it.
        switch (kind) {
            case 0:
                this.upstream.e();
                return;
            default:
                this.upstream.e();
                return;
        }
    }

    @Override
    public final void onComplete() {
        int kind = this.kind;
        Object downstream = this.downstream;
        switch (kind) {
            case 0:
                if (this.done) {
                    return;
                }

                // Completion with no match reports FALSE: values 3 and 5 with an even-number
                // predicate end with FALSE, then completion.
                this.done = true;
                yd.n_2 observer = (yd.n_2) downstream;
                observer.b(Boolean.FALSE);
                observer.onComplete();
                return;
            default:
                if (this.done) {
                    return;
                }

                this.done = true;

                ((reactive.SingleObserver) downstream).onSuccess(Boolean.FALSE);
        }
    }

    @Override
    public final void onError(Throwable th) {
        int kind = this.kind;
        Object downstream = this.downstream;
        switch (kind) {
            case 0:
                // An error that arrives after a result is not delivered downstream; a4.d_2.W
                // receives it instead.
                if (this.done) {
                    a4.d_2.W(th);
                    return;
                } else {
                    this.done = true;

                    ((yd.n_2) downstream).onError(th);
                    return;
                }
            default:
                if (this.done) {
                    a4.d_2.W(th);
                    return;
                } else {
                    this.done = true;

                    ((reactive.SingleObserver) downstream).onError(th);
                    return;
                }
        }
    }
}
