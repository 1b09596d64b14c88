/*
 * Subscribes to source through an observer chosen by mode. Modes 0 and 1 wrap the downstream in a
 * ForwardingObserver given this object and codes 1 and 2. Any other mode installs SingleResumeNext
 * with selector as its ResumeFunction.
 */
package app.rx.single;

import observers.ForwardingObserver;
import reactive.SingleObserver;
import reactive.SingleSource;

import mappers.ResumeFunction;

public final class SingleWrapper extends SingleSource {
    public final int mode;

    public final SingleSource source;

    public final Object selector;

    public SingleWrapper(SingleSource source, Object selector, int mode) {
        this.mode=mode;
        this.source=source;
        this.selector=selector;

    }

    public final void subscribeActual(SingleObserver singleObserver) {
        switch (this.mode) {
            case 0:
                this.source.subscribe(new ForwardingObserver(this, singleObserver,1));
                return;
            case 1:
                this.source.subscribe(new ForwardingObserver(this, singleObserver,2));
                return;
            default:
                // In this branch selector must be a ResumeFunction, or the cast throws
                // ClassCastException at subscription.
                this.source.subscribe(new SingleResumeNext(singleObserver,(ResumeFunction) this.selector));
                return;
        }
    }
}
