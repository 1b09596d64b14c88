/*
 * Sits between an upstream single and its downstream observer. A success passes straight through.
 * An error is handed to resumeFunction to get a fallback SingleSource, which is then subscribed
 * with a ForwardingObserver. The AtomicReference base holds the upstream disposable that e()
 * disposes.
 */
package app.rx.single;

import java.util.concurrent.atomic.AtomicReference;

import errors.CompositeException;
import mappers.ResumeFunction;
import observers.ForwardingObserver;
import s9.BaseOperator;
import s9.Preconditions2;
import reactive.SingleObserver;
import reactive.SingleSource;

import disposal.DisposableHelper;

public  final class SingleResumeNext extends AtomicReference implements SingleObserver, ae.b_2 {
    public final SingleObserver downstream;
    public final ResumeFunction resumeFunction;

    public SingleResumeNext(SingleObserver downstream, ResumeFunction resumeFunction) {
        this.downstream=downstream;
        this.resumeFunction=resumeFunction;

    }

    public final void onSubscribe(ae.b_2 disposable) {
        // setOnce stores only the first disposable. The downstream is notified only when that
        // disposable is accepted, and it receives this object as its disposable.
        if(DisposableHelper.setOnce(this,disposable))
        {
            this.downstream.onSubscribe(this);
        }
    }

    public final void e() {
        DisposableHelper.dispose(this);
    }

    public final void onError(Throwable th) {
        SingleObserver observer = this.downstream;
        SingleSource next;
        try {
            Object apply = this.resumeFunction.apply(th);
            Preconditions2.G(apply, "The nextFunction returned a null SingleSource.");
            next = (SingleSource) apply;
        } catch (Throwable th2) {
            BaseOperator.N(th2);
            observer.onError(new CompositeException(th, th2));
            return;
        }
        next.subscribe(new ForwardingObserver(this, observer,0));
    }

    public final void onSuccess(Object obj) {
        this.downstream.onSuccess(obj);
    }
}
