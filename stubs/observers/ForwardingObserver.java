// Stand-in for RxJava's small single observers: kind 0 resume-next fallback, 1 map, 2 onErrorReturn.
package observers;

import java.util.concurrent.atomic.AtomicReference;

import app.rx.single.SingleWrapper;
import disposal.DisposableHelper;
import errors.CompositeException;
import mappers.ResumeFunction;
import reactive.SingleObserver;
import s9.BaseOperator;
import s9.Preconditions2;

public final class ForwardingObserver implements SingleObserver {
    // kind 0: SingleResumeNext (the disposable slot); kinds 1, 2: SingleWrapper (selector = the function)
    private final Object parent;
    private final SingleObserver downstream;
    private final int kind;

    public ForwardingObserver(Object parent, SingleObserver downstream, int kind) {
        this.parent = parent;
        this.downstream = downstream;
        this.kind = kind;
    }

    @Override
    public void onSubscribe(ae.b_2 d) {
        if (kind == 0) {
            DisposableHelper.replace((AtomicReference) parent, d);
        } else {
            downstream.onSubscribe(d);
        }
    }

    @Override
    public void onSuccess(Object value) {
        if (kind == 1) {
            try {
                value = Preconditions2.G(function().apply(value), "The mapper function returned a null value.");
            } catch (Throwable t) {
                BaseOperator.N(t);
                downstream.onError(t);
                return;
            }
        }
        downstream.onSuccess(value);
    }

    @Override
    public void onError(Throwable error) {
        if (kind != 2) {
            downstream.onError(error);
            return;
        }
        Object value;
        try {
            // A null from the function ends here as CompositeException(error,
            // NullPointerException). RxJava's onErrorReturn instead signals a plain
            // NullPointerException that has the original error as its cause.
            value = Preconditions2.G(function().apply(error), "The valueSupplier returned a null value.");
        } catch (Throwable t) {
            BaseOperator.N(t);
            downstream.onError(new CompositeException(error, t));
            return;
        }
        downstream.onSuccess(value);
    }

    private ResumeFunction function() {
        return (ResumeFunction) ((SingleWrapper) parent).selector;
    }
}
