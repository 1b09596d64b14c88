/*
 * Tests the single-value reactive operators. Recorder collects every signal into one list, acting
 * both as a SingleObserver and as a Subscriber. subscribe wraps a source in SingleWrapper with a
 * mode number: the tests use 0 to map a value, 1 to turn an error into a value and 2 to resume
 * with a fallback source. failing builds a source that hands out an empty disposable, then errors
 * at once.
 */
package app.rx.single;

import static org.junit.Assert.*;
import java.util.*;
import errors.CompositeException;
import mappers.ResumeFunction;
import reactive.SingleObserver;
import reactive.SingleSource;
import subscriptions.DeferredSubscription;
import org.junit.Test;

public class SingleWrapperTest {
    private static final RuntimeException BOOM = new RuntimeException();
    private final List<Object> got = new ArrayList<>();
    private final Recorder rec = new Recorder();

    private class Recorder implements SingleObserver, DeferredSubscription.Subscriber {
        public void onSubscribe(ae.b_2 d) { }
        public void onSubscribe(DeferredSubscription s) { got.add("subscribed"); }
        public void onSuccess(Object value) { got.add(value); }
        public void onNext(Object value) { got.add(value); }
        public void onError(Throwable error) { got.add(error); }
        public void onComplete() { got.add("complete"); }
    }

    private static SingleSource failing(Throwable error) {
        return new SingleSource() {
            public void subscribeActual(SingleObserver o) {
                o.onSubscribe(disposal.EmptyDisposable.INSTANCE);
                o.onError(error);
            }
        };
    }

    private void subscribe(SingleSource source, ResumeFunction function, int mode) {
        new SingleWrapper(source, function, mode).subscribe(rec);
    }

    // Just, map, error to value, resume with a fallback.
    @Test
    public void operatorsDeliver() {
        new SingleJust(true).subscribe(rec);
        subscribe(new SingleJust(true), v -> "mapped " + v, 0);
        subscribe(failing(BOOM), e -> "returned", 1);
        subscribe(failing(BOOM), e -> new SingleJust(false), 2);
        // Every source here signals synchronously while being subscribed, so the list order
        // follows the subscription order.
        assertEquals(List.of(true, "mapped true", "returned", false), got);
    }

    // Resume-next: a throwing or null function gives both errors.
    @Test
    public void failingFallbacksReportErrors() {
        RuntimeException fnError = new RuntimeException();
        subscribe(failing(BOOM), e -> { throw fnError; }, 2);
        subscribe(failing(BOOM), e -> null, 2);
        subscribe(failing(BOOM), e -> failing(fnError), 2);
        // When the resume function throws, the original error and the thrown one arrive together
        // in a CompositeException, original first.
        assertEquals(List.of(BOOM, fnError), ((CompositeException) got.get(0)).exceptions);
        // A null fallback counts as a failure too, with a NullPointerException as the second
        // error.
        assertTrue(((CompositeException) got.get(1)).exceptions.get(1) instanceof NullPointerException);
        // A fallback source that fails on its own delivers its error alone, unwrapped.
        assertSame(fnError, got.get(2));
    }

    // To-subscriber: emits once requested; cancel disposes upstream.
    @Test
    public void toSubscriber() {
        SingleToSubscriber subscriber = new SingleToSubscriber();
        subscriber.downstream = rec;
        subscriber.onSubscribe(() -> got.add("disposed"));
        subscriber.onSuccess(true);
        // The value is held back until request(1), then emitted and followed by complete. cancel
        // then disposes the upstream handed to onSubscribe.
        subscriber.request(1);
        subscriber.cancel();
        assertEquals(List.of("subscribed", true, "complete", "disposed"), got);
    }
}
