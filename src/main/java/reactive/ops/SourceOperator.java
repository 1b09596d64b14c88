/*
 * Base for operators built on one upstream source, which it holds for subclasses to subscribe to.
 */
package reactive.ops;

public abstract class SourceOperator extends yd.l_2 {

    public final yd.m_2 source;

    public SourceOperator(yd.m_2 source) {
        this.source = source;
    }

}
