/*
 * Tests the wiring done by PerfInitializer and the products of PerfInitializerFactory. The first
 * test builds two initializers whose listener and executor sinks are plain lists, runs the queued
 * work, then checks the process-wide trace, session and activity counters. The second test checks
 * that each get() builds a new product, while values from fixed providers are shared.
 */
package app.perf;

import static org.junit.Assert.*;
import java.util.*;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.session.SessionManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import y8.g_2;

@RunWith(RobolectricTestRunner.class)
public class PerfInitializerTest {
    // Callbacks once, app-start trace only with a provider, listener, gauges.
    @Test
    public void setsUpPerformance() {
        List<Runnable> executor = new ArrayList<>();
        List<s9.j_2> listeners = new ArrayList<>();
        // SessionManager is a process-wide singleton, so the gauge count is read first and the
        // test checks growth by two rather than an absolute number.
        int samples = SessionManager.getInstance().memoryGauges.size();
        PerfInitializer first = new PerfInitializer(g_2.c(), listeners::add, new y8.a_2() { }, executor::add);
        // This initializer passes null where the first passed a provider; the executor ends up
        // with one queued task, not two.
        new PerfInitializer(g_2.c(), listeners::add, null, executor::add);
        executor.forEach(Runnable::run);
        assertEquals(1, executor.size());
        assertTrue(AppStartTrace.h().startedFromBackground);
        assertSame(first, listeners.get(0).owner);
        // Each initializer registers one listener, and the first one registered belongs to first.
        assertEquals(2, listeners.size());
        assertEquals(samples + 2, SessionManager.getInstance().memoryGauges.size());
        Robolectric.buildActivity(android.app.Activity.class).setup();
        // Two initializers were built, but the one started activity must be counted once.
        assertEquals(1, kb.c_2.a().startedActivities);
    }

    // A new product from the providers per get().
    @Test
    public void factoryBuildsANewProductEachTime() {
        bb.c_2 config = new bb.c_2();
        PerfInitializerFactory factory = new PerfInitializerFactory(g_2::c, () -> config, cb.d_2::new,
                bb.c_2::new, RemoteConfigManager::new, lb.a_2::e, SessionManager::getInstance);
        jb.c_2 one = (jb.c_2) factory.get();
        jb.c_2 two = (jb.c_2) factory.get();
        assertNotSame(one.traceConfig, two.traceConfig);
        // The config provider returns the same instance every time, so both products share it;
        // traceConfig comes from a constructor reference and differs each time.
        assertSame(config, two.config);
    }
}
