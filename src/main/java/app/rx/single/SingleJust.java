/*
 * Emits one fixed Boolean to each subscriber synchronously: it hands over EmptyDisposable, then
 * calls onSuccess with the stored value, and never calls onError.
 */
package app.rx.single;

import disposal.EmptyDisposable;
import reactive.SingleObserver;
import reactive.SingleSource;

public  final class SingleJust extends SingleSource {
    public final Object value;

    public SingleJust(Boolean bool) {
        this.value=bool;
    }

    public final void subscribeActual(SingleObserver observer) {
        observer.onSubscribe(EmptyDisposable.INSTANCE);
        observer.onSuccess(this.value);
    }
}
