// Stand-in for RxJava's BasicFuseableObserver: the state a fuseable pass-through observer keeps.
package ge;

import disposal.DisposableHelper;

public abstract class a_2 implements yd.n_2, fe.d_2 {
    // c downstream, d upstream, e upstream as a queue (when it is one), f done, g fusion mode granted
    public final yd.n_2 c;
    public ae.b_2 d;
    public fe.d_2 e;
    public boolean f;
    public int g;

    public a_2(yd.n_2 downstream) {
        c = downstream;
    }

    @Override
    public final void a(ae.b_2 upstream) {
        if (DisposableHelper.validate(d, upstream)) {
            d = upstream;
            if (upstream instanceof fe.d_2) {
                e = (fe.d_2) upstream;
            }
            c.a(this);
        }
    }

    @Override
    public void onComplete() {
        if (!f) {
            f = true;
            c.onComplete();
        }
    }

    @Override
    public void onError(Throwable error) {
        if (f) {
            a4.d_2.W(error);
            return;
        }
        f = true;
        c.onError(error);
    }

    @Override
    public void e() {
        d.e();
    }

    @Override
    public boolean offer(Object item) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
