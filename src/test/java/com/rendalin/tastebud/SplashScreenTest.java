/*
 * Each test records the uptime before building SplashScreen, then advances the paused main looper
 * to just before and just after the expected switch time. It checks that nothing is started first
 * and the expected screen after. The consent test resets the IronSource and Vungle static fields
 * beforehand, so the values seen afterwards must come from the splash's setup.
 */
package com.rendalin.tastebud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import com.ironsource.mediationsdk.IronSource;
import com.vungle.warren.Vungle;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The splash sets the ad consent flags and opens onboarding on a first run, the main screen once the welcome was seen. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    /**
     * Uptime before setup; nextAt measures its target times from here.
     */
    private long startedAt;

    private SplashScreen start() {
        startedAt = SystemClock.uptimeMillis();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        assertEquals("AI Recipe Generator",
                ((TextView) splash.findViewById(R.id.app_description)).getText().toString());
        return splash;
    }

    // The title animation moves the clock while the splash is set up, so times count from its start
    // and are checked 50 ms either side.
    private Intent nextAt(SplashScreen splash, long millis) {
        // Idles only the time left until the target; for example, if setup already moved the clock
        // 500 ms, nextAt(splash, 2750) idles 2250 ms.
        shadowOf(Looper.getMainLooper()).idleFor(startedAt + millis - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
        // Null until the splash starts an activity; a returned intent is consumed.
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstRunOpensOnboardingAfterAbout2800ms() {
        IronSource.consent = false;
        Vungle.ccpaStatus = null;
        SplashScreen splash = start();
        assertTrue(IronSource.consent && "true".equals(IronSource.metaData.get("do_not_sell")));
        assertEquals(Vungle.Consent.OPTED_OUT, Vungle.ccpaStatus);
        assertTrue(splash.getSharedPreferences("applovin_privacy", 0).getBoolean("do_not_sell", false));
        // 2750 ms gives nothing and 2850 ms gives onboarding, which brackets the switch at about
        // 2800 ms.
        assertNull(nextAt(splash, 2750));
        Intent next = nextAt(splash, 2850);
        assertEquals(Onboarding.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void seenWelcomeOpensMainActivityAfterAbout2000ms() {
        // commit stores the flag synchronously, before the splash reads it during setup.
        RuntimeEnvironment.getApplication().getSharedPreferences("user_prefs", Context.MODE_PRIVATE)
                .edit().putBoolean("seen_welcome", true).commit();
        SplashScreen splash = start();
        // 1950 ms gives nothing and 2050 ms gives the main screen, which brackets about 2000 ms.
        assertNull(nextAt(splash, 1950));
        Intent next = nextAt(splash, 2050);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
