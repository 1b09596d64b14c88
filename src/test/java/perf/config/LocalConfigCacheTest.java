/*
 * The first test builds five performance config entries and joins each one's name suffix, local
 * key and remote key into one string, then checks that the fetch listener passes failure and
 * success to RemoteConfigManager. The second hands LocalConfigCache a single-thread executor whose
 * first task blocks on a latch. This holds back the cache's queued preparation, so a write can be
 * made before the preferences are ready.
 */
package perf.config;

import static org.junit.Assert.*;
import java.util.*;
import java.util.concurrent.*;
import com.google.firebase.perf.config.RemoteConfigManager;
import flags.ConfigEntry;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocalConfigCacheTest {
    // Entry keys; the fetch listener forwards failure and success.
    @Test
    public void entryKeysAndFetchListener() {
        String keys = "";
        for (ConfigEntry e : new ConfigEntry[] {new SessionMemoryCaptureFrequencyConfig(), new SessionSamplingRateConfig(),
                new TraceSamplingRateConfig(), new TraceEventCountForegroundConfig(), new TraceEventCountBackgroundConfig()}) {
            // substring(25) drops the first 25 characters of each full name; a missing remote key
            // is concatenated as "null".
            keys += e.getFullName().substring(25) + " " + e.getLocalKey() + " " + e.getRemoteKey() + ",";
        }
        assertEquals("SessionsMemoryCaptureFrequencyForegroundMs fpr_session_gauge_memory_capture_frequency_fg_ms "
                + "sessions_memory_capture_frequency_fg_ms,SessionSamplingRate fpr_vc_session_sampling_rate "
                + "sessions_sampling_percentage,TraceSamplingRate fpr_vc_trace_sampling_rate null,TraceEventCountForeground "
                + "fpr_rl_trace_event_count_fg null,TraceEventCountBackground fpr_rl_trace_event_count_bg null,", keys);
        RemoteConfigManager manager = new RemoteConfigManager();
        Exception failure = new Exception();
        new RemoteConfigFetchListener(manager).onFailure(failure);
        // The listener stores the exception object itself, not a copy.
        assertSame(failure, manager.fetchError);
        new RemoteConfigFetchListener(manager).onSuccess(true);
        assertEquals(true, manager.activated);
    }

    // Writes are stored once the preferences are ready.
    @Test
    public void cacheWritesWhenReady() throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        CountDownLatch gate = new CountDownLatch(1);
        // Blocks the only worker for up to five seconds, so work the cache queues behind it cannot
        // run until countDown.
        executor.submit(() -> gate.await(5, TimeUnit.SECONDS));
        LocalConfigCache cache = new LocalConfigCache(executor);
        // Made before the preferences are ready; the expected map has no "early" key, so this
        // write is not stored.
        cache.saveString("early", "x");
        gate.countDown();
        executor.shutdown();
        // Waiting for termination makes sure the queued preparation has finished before the next
        // saves.
        executor.awaitTermination(5, TimeUnit.SECONDS);
        cache.saveString("s", "text");
        cache.saveString("gone", "x");
        // Saving null removes the key, so "gone" is absent from the result.
        cache.saveString("gone", null);
        // Doubles are stored as their raw long bits, hence the expected
        // Double.doubleToRawLongBits(0.25).
        cache.saveDouble("d", 0.25);
        // saveLong takes the value first and the key second.
        cache.saveLong(7L, "l");
        cache.saveBoolean("b", true);
        assertEquals(Map.of("s", "text", "d", Double.doubleToRawLongBits(0.25), "l", 7L, "b", true),
                RuntimeEnvironment.getApplication().getSharedPreferences("FirebasePerfSharedPrefs", 0).getAll());
    }
}
