// Stand-in for RxJava's Observer: a(disposable) = onSubscribe, b(item) = onNext, then onComplete or onError.
package yd;

public interface n_2 {
    void a(ae.b_2 d);

    void b(Object item);

    void onComplete();

    void onError(Throwable error);
}
