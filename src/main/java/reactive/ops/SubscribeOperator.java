/*
 * On each subscription, wraps the incoming observer with this operator's predicate and subscribes
 * the wrapper to the upstream. Kind 0 builds an OperatorObserver that reports whether any value
 * matches. Any other kind builds a MapFilterSubscriber that passes on only the matching values.
 */
package reactive.ops;

public final class SubscribeOperator extends SourceOperator {
    public final int kind;
    public final ce.d_2 predicate;

    public SubscribeOperator(yd.m_2 source, ce.d_2 predicate, int kind) {
        super(source);
        this.kind = kind;
        this.predicate = predicate;
    }

    @Override
    public final void d(yd.n_2 downstream) {
        int kind = this.kind;
        yd.m_2 source = this.source;
        ce.d_2 predicate = this.predicate;
        switch (kind) {
            case 0:
                OperatorObserver observer = new OperatorObserver(downstream, predicate, 0);

                ((yd.l_2) source).c(observer);
                return;
            default:
                // Always the filter form of MapFilterSubscriber (kind 0), whatever this operator's
                // own kind.
                MapFilterSubscriber mapFilter = new MapFilterSubscriber(downstream, predicate, 0);

                ((yd.l_2) source).c(mapFilter);
        }
    }
}
