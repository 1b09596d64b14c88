// Stand-in for an Rx FlowableEmitter: receives the next value.
package emit;

public interface Emitter {
    void onNext(Object value);
}
