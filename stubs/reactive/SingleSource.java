// Stand-in for RxJava's Single (both spellings): subscribe(observer) runs the subclass's subscribeActual.
package reactive;

public abstract class SingleSource {
    public void subscribe(SingleObserver observer) {
        subscribeActual(observer);
    }

    public abstract void subscribeActual(SingleObserver observer);
}
