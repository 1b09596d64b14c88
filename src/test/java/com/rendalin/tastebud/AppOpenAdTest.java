package com.rendalin.tastebud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {

    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
    private ActivityController<? extends Activity> last;

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Leaves the last screen and opens this one (the app's first start loads the ad) with the given chance.
    private ActivityController<? extends Activity> open(Class<? extends Activity> screen, String chance) {
        if (last != null) last.pause().stop();
        xb.c_2.getInstance(app).values.put("APP_OPEN_AD_CHANCE", chance);
        last = Robolectric.buildActivity(screen).setup();
        idle();
        return last;
    }

    // Sends the app to the background and back to the screen; answers how often the loaded ad was shown then.
    private int reopenShows(ActivityController<? extends Activity> c) {
        AppOpenAd ad = app.appOpenAdManager.appOpenAd;
        c.pause().stop().restart();
        int shown = ad.timesShown;
        c.resume();
        return shown;
    }

    private String lastEvent() {
        var events = FirebaseAnalytics.getInstance(app).events;
        return events.get(events.size() - 1).first;
    }

    // Loaded at the start, shown on a later one, reloaded after closing; a loaded ad expires after four hours.
    @Test
    public void shownOnReturnReloadedAfterCloseExpiresAfterFourHours() {
        ActivityController<? extends Activity> main = open(MainActivity.class, "1");
        assertEquals(1, reopenShows(main));
        assertEquals("APP_OPEN_AD_SHOWN", lastEvent());
        idle();
        AppOpenAd reloaded = app.appOpenAdManager.appOpenAd;
        assertNotNull(reloaded);
        ShadowSystemClock.advanceBy(Duration.ofHours(4));
        assertEquals(0, reopenShows(main));
        idle();
        assertNotSame(reloaded, app.appOpenAdManager.appOpenAd);
    }

    // Chance 0, the excluded screens and a MainActivity ad block it; a failed show reloads it.
    @Test
    public void notShownByChanceOverExcludedScreensOrWhileMainShowsAnAd() {
        assertEquals(0, reopenShows(open(MainActivity.class, "0")));
        assertEquals("APP_OPEN_AD_BLOCKED", lastEvent());
        for (Class<? extends Activity> screen : List.of(SplashScreen.class, Onboarding.class, PremiumActivity.class)) {
            assertEquals(0, reopenShows(open(screen, "1")));
        }
        ActivityController<? extends Activity> main = open(MainActivity.class, "1");
        MainActivity.adShowing = true;
        assertEquals(0, reopenShows(main));
        AppOpenAd ad = app.appOpenAdManager.appOpenAd;
        ad.callback.onAdFailedToShowFullScreenContent(new AdError("not shown"));
        idle();
        assertNotSame(ad, app.appOpenAdManager.appOpenAd);
        assertEquals(1, reopenShows(main));
    }
}
