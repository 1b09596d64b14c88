// Stand-in for RxJava's SingleObserver (both spellings): one value or one error after onSubscribe.
package reactive;

public interface SingleObserver {
    void onSubscribe(ae.b_2 d);

    void onSuccess(Object value);

    void onError(Throwable error);
}
