// Stand-in for RxJava's DeferredScalarSubscription: one value, sent once requested and present.
package subscriptions;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * request ignores n, so a zero or negative count is not reported as an error, unlike RxJava, which
 * reports it as an invalid request.
 */
public abstract class DeferredSubscription extends AtomicInteger {
    // state: 0 nothing yet, 1 value waiting, 2 requested, 3 sent, 4 cancelled
    public Subscriber downstream;
    public Object value;

    public interface Subscriber {
        void onSubscribe(DeferredSubscription subscription);

        void onNext(Object value);

        void onError(Throwable error);

        void onComplete();
    }

    protected DeferredSubscription(Subscriber downstream) {
        this.downstream = downstream;
    }

    public void request(long n) {
        if (!compareAndSet(0, 2) && compareAndSet(1, 3)) {
            emit(value);
        }
    }

    public void complete(Object v) {
        value = v;
        if (!compareAndSet(0, 1) && compareAndSet(2, 3)) {
            emit(v);
        }
    }

    private void emit(Object v) {
        value = null;
        downstream.onNext(v);
        if (get() != 4) {
            downstream.onComplete();
        }
    }

    public void cancel() {
        set(4);
        value = null;
    }
}
