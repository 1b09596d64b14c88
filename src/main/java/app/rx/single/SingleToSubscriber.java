/*
 * Adapts a single's one-shot result to a DeferredSubscription. A success is passed to complete,
 * errors go directly to downstream, and cancel disposes the upstream single.
 */
package app.rx.single;

import subscriptions.DeferredSubscription;
import reactive.SingleObserver;

import disposal.DisposableHelper;

public final class SingleToSubscriber extends DeferredSubscription implements SingleObserver {
    public ae.b_2 upstream;

    public final void cancel() {
        set(4);
        // The value is cleared after the state change so that a cancelled subscription does not
        // keep holding the result.
        value = null;
        this.upstream.e();
    }

    public final void onSuccess(Object value) {
        complete(value);
    }

    @Override
    public final void onError(Throwable th) {
        downstream.onError(th);

    }

    public final void onSubscribe(ae.b_2 disposable) {
        if(DisposableHelper.validate(this.upstream,disposable))
        {
            this.upstream=disposable;
            downstream.onSubscribe(this);
        }
    }

    protected SingleToSubscriber() {
        super(null);
    }
}
