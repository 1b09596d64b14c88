/*
 * Checks that LifecycleTimerTask.run calls the manager's three hooks in a fixed order, by letting
 * each hook append to one shared list.
 */
package app.lifecycle;

import static org.junit.Assert.*;
import java.util.*;
import com.ironsource.lifecycle.a.a_2;
import org.junit.Test;

public class LifecycleTimerTaskTest {
    // The three steps in order.
    @Test
    public void runsTheThreeStepsInOrder() {
        List<Object> steps = new ArrayList<>();
        a_2 manager = new a_2();
        manager.f = "state";
        manager.a = steps::add;
        manager.c = () -> steps.add("reset");
        manager.b = () -> steps.add("run");
        new LifecycleTimerTask(manager).run();
        // The stored value must reach the first hook before the reset hook and the run hook are
        // called.
        assertEquals(List.of("state", "reset", "run"), steps);
    }
}
