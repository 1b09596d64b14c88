/*
 * Runs SubscribeOperator, DeferredSource and MapFilterSubscriber over fixed signal lists and
 * checks, in one shared list, the order of items, "done" marks, errors and "disposed" marks
 * written by the Recorder and by the handmade source. Errors passed to a4.d_2.handler go to
 * hooked, and unhook clears that handler after each test. When fuse is nonzero, the Recorder may
 * keep the subscription as a queue, and drain then polls its items into the same list.
 */
package reactive.ops;

import static org.junit.Assert.*;
import java.util.*;
import mappers.ResumeFunction;
import org.junit.After;
import org.junit.Test;

public class SubscribeOperatorTest {
    private final List<Object> got = new ArrayList<>();
    private final List<Throwable> hooked = new ArrayList<>();
    private final Recorder rec = new Recorder();
    /**
     * JUnit builds a new instance for each test, so fuse starts at 0 and both lists start empty in
     * every test, even though filterAndMap leaves fuse at 1.
     */
    private int fuse;
    private fe.d_2 queue;

    private class Recorder implements yd.n_2, reactive.SingleObserver {
        /**
         * With fuse at 0 the && stops before the cast, so handles that are not fe.d_2 are
         * accepted; queue becomes null whenever g(fuse) returns 0, and drain then adds nothing.
         */
        public void a(ae.b_2 d) { queue = fuse != 0 && ((fe.d_2) d).g(fuse) != 0 ? (fe.d_2) d : null; }
        public void b(Object item) { got.add(item); }
        public void onComplete() { got.add("done"); }
        public void onError(Throwable error) { got.add(error); }
        public void onSubscribe(ae.b_2 d) { }
        public void onSuccess(Object value) { got.add(value); }
    }

    private yd.l_2 source(Object... signals) {
        // Set each time a source is built, so any error sent after a terminal signal ends up in
        // hooked for the test to check.
        a4.d_2.handler = hooked::add;
        return new yd.l_2() {
            public void d(yd.n_2 o) {
                // The handle adds "disposed" only when it is disposed, so the list shows the point
                // where the operator cut off its upstream.
                o.a(() -> got.add("disposed"));
                for (Object s : signals) {
                    // Signals after an error or "done" are still sent on purpose; the assertions
                    // then check that the operator drops them or passes them to the hook.
                    if (s instanceof Throwable) o.onError((Throwable) s); else if ("done".equals(s)) o.onComplete(); else o.b(s);
                }
            }
        };
    }

    @After
    public void unhook() { a4.d_2.handler = null; }

    // Any: one answer, a later error to the hook.
    @Test
    public void anyAnswersOnce() {
        RuntimeException late = new RuntimeException();
        new SubscribeOperator(source(1, 2, 3, "done", late), x -> (int) x > 1, 0).c(rec);
        new SubscribeOperator(new q_2(1), x -> (int) x > 1, 0).c(rec);
        new DeferredSource(new q_2(1, 2), new androidx.fragment.app.m_2() {
            public boolean t(Object x) { return (int) x > 1; }
        }).subscribe(rec);
        // Trace: 2 > 1 makes the first operator dispose ("disposed"), send true and "done", and
        // hand late to the hook. The lone 1 fails the test, giving false and "done".
        // DeferredSource answers true through onSuccess, so no "done" follows it.
        assertEquals(List.of("disposed", true, "done", false, "done", true), got);
        assertEquals(List.of(late), hooked);
    }

    // Filter and map, unfused, boundary-refused and fused.
    @Test
    public void filterAndMap() {
        for (int mode : new int[] {0, 7, 1}) {
            fuse = mode;
            new SubscribeOperator(new q_2(1, 2, 3, 4), x -> (int) x % 2 == 0, 1).c(rec);
            drain();
            new q_2(1, 2).c(new MapFilterSubscriber(rec, (ResumeFunction) x -> (int) x * 10, 1));
            drain();
        }
        // Modes 0 and 7 give the same pushed output, each run ending in "done". In mode 1 the
        // items come only from drain, which stops at the first null poll, so those two runs add no
        // "done".
        assertEquals(List.of(2, 4, "done", 10, 20, "done", 2, 4, "done", 10, 20, "done", 2, 4, 10, 20), got);
    }

    private void drain() {
        for (Object item; queue != null && (item = queue.poll()) != null; ) got.add(item);
    }

    // Throwing functions or a null result dispose upstream and error.
    @Test
    public void failingFunctionsError() {
        RuntimeException boom = new RuntimeException();
        new SubscribeOperator(source(1), x -> { throw boom; }, 0).c(rec);
        new SubscribeOperator(source(1), x -> { throw boom; }, 1).c(rec);
        source(1).c(new MapFilterSubscriber(rec, (ResumeFunction) x -> { throw boom; }, 1));
        source(1).c(new MapFilterSubscriber(rec, (ResumeFunction) x -> null, 1));
        // Each of the first three gives "disposed" and then boom. The null-returning map also
        // disposes but errors with a NullPointerException made inside, which is checked only by
        // its type.
        assertEquals(List.of("disposed", boom, "disposed", boom, "disposed", boom, "disposed"), got.subList(0, 7));
        assertTrue(got.get(7) instanceof NullPointerException);
    }

    // Flat map merges inners; an inner error ends it once.
    @Test
    public void flatMap() {
        RuntimeException boom = new RuntimeException();
        RuntimeException late = new RuntimeException();
        new q_2(1, 2, 3).c(new h_2(rec,
                x -> (int) x == 1 ? new q_2("a", "b") : (int) x == 2 ? source("c", "done") : EmptySource.EMPTY, false, 16));
        new q_2(1, 2).c(new h_2(rec, x -> source(x, boom, late), false, 16));
        // The first run gives a, b, c in inner order and a single "done". In the second run, the
        // inner for 1 emits 1 and then boom, which disposes it and ends the stream. late goes to
        // the hook, and nothing appears for outer item 2.
        assertEquals(List.of("a", "b", "c", "done", 1, "disposed", boom), got);
        assertEquals(List.of(late), hooked);
    }
}
