/*
 * Adapts a source and a predicate into a single-result operation. Subscribing wraps the downstream
 * SingleObserver in an OperatorObserver of kind 1 and attaches it to the source. a() instead
 * returns the stream-form SubscribeOperator of kind 0 over the same source and predicate.
 */
package reactive.ops;

public final class DeferredSource extends reactive.SingleSource implements fe.c_2 {

    public final yd.m_2 source;

    public final ce.d_2 predicate;

    public DeferredSource(q_2 source, androidx.fragment.app.m_2 predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public final yd.l_2 a() {
        ce.d_2 predicate = this.predicate;
        return new SubscribeOperator(this.source, predicate, 0);
    }

    @Override
    public final void subscribeActual(reactive.SingleObserver singleObserver) {
        OperatorObserver observer = new OperatorObserver(singleObserver, this.predicate, 1);

        ((yd.l_2) this.source).c(observer);
    }
}
