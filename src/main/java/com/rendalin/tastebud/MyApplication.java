/*
 * Sets up app-wide preferences, analytics, remote config and the Mobile Ads SDK once per process,
 * then decides on each foreground start whether to show an app open ad. Activity lifecycle
 * callbacks keep currentActivity pointing at the latest started screen, and onStart, which runs
 * after the object registers itself through g0_2.k.h.a, loads or shows the ad on that screen. The
 * adShowing flag on AppOpenAdManager is shared between onActivityStarted and onStart, and
 * MainActivity.adShowing is read here to hold the ad back while that activity shows its own ad.
 */
package com.rendalin.tastebud;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.e_2;
import androidx.lifecycle.g0_2;

import app.support.ComponentHolder;

import com.google.android.gms.ads.MobileAds;

import config.ConfigHolder;

import app.ads.AdInitListener;
import app.ads.AppOpenAdManager;
import app.ads.AppOpenContentCallback;
import app.ads.AppOpenShowCompleteHook;

import prefs.CreditManager;

public class MyApplication extends Application
        implements Application.ActivityLifecycleCallbacks, e_2 {

    /**
     * Updated only while no app open ad is showing, so an activity started while the ad is up does
     * not replace the screen the ad belongs to.
     */
    public Activity currentActivity;
    public AppOpenAdManager appOpenAdManager;
    public CreditManager preferences;
    public ConfigHolder remoteConfig;
    public ComponentHolder analytics;

    @Override
    public final void onCreate(){
        super.onCreate();
        // Registered before appOpenAdManager is assigned at the end of this method, and
        // onActivityStarted dereferences that field.
        registerActivityLifecycleCallbacks(this);

        // Preferences
        preferences = new CreditManager(getApplicationContext(), 10);

        // Init analytics
        analytics = new ComponentHolder(getApplicationContext());

        // set up remote config
        remoteConfig = new ConfigHolder(getApplicationContext());

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, new AdInitListener(this, 0));

        // Listen to the app lifecycle
        g0_2.k.h.a(this);

        // Create the app open ad manager
        appOpenAdManager = new AppOpenAdManager(this);
    }

    /**
     * The empty a, c, d, e and f overrides satisfy e_2 and do nothing; only onStart carries
     * behaviour.
     */
    @Override
    public final void a() {}

    @Override
    public final void onStart() {
        // Show the app open ad when the app moves to the foreground
        AppOpenAdManager manager = appOpenAdManager;
        Activity activity = currentActivity;
        AppOpenShowCompleteHook onShowComplete = new AppOpenShowCompleteHook(manager, 28);
        // adShowing is set to true just before each show call below, so a second foreground start
        // during a show takes this branch and does nothing more.
        if (manager.adShowing) {
            Log.d("AppOpenAdManager", "The app open ad is already showed.");
        } else if (!manager.isAdAvailable()) {
            Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
            // This start never shows an ad; the load prepares one for a later foreground start.
            manager.loadAd(activity);
        } else {
            Log.d("AppOpenAdManager", "Will show ad.");
            // The content callback is attached before the screen and chance checks, so it is set
            // even when this start ends without showing.
            manager.appOpenAd.setFullScreenContentCallback(new AppOpenContentCallback(manager, onShowComplete, activity));
            // Never show over the splash, onboarding or premium screens, or while a MainActivity ad shows
            if (!(activity instanceof SplashScreen) && !(activity instanceof Onboarding) && !(activity instanceof PremiumActivity)
                    && !MainActivity.adShowing) {
                MyApplication application = manager.application;
                if (application.preferences.canShowAds()) {
                    try {
                        // Show the ad with the configured chance
                        if (Math.random() <= Double.parseDouble(application.remoteConfig.source.f("APP_OPEN_AD_CHANCE"))) {
                            application.analytics.logEvent("APP_OPEN_AD_SHOWN", "app open ad show attempt");
                            manager.adShowing = true;
                            manager.appOpenAd.show(activity);
                            return;
                        }
                        // A lost roll clears adShowing, so the next foreground start rolls again.
                        application.analytics.logEvent("APP_OPEN_AD_BLOCKED", "app open ad blocked from showing");
                        manager.adShowing = false;
                        Log.d("AppOpenAdManager", "Will NOT show ad.");
                        return;
                    } catch (Exception e) {
                        // Show the ad if the configured chance can't be read
                        manager.adShowing = true;
                        manager.appOpenAd.show(activity);
                        return;
                    }
                }
            }
            // Reached for the excluded screens, while a MainActivity ad shows, and for
            // users without ads.
            manager.adShowing = false;
            Log.d("AppOpenAdManager", "Will NOT show ad.");
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceStatusbar) {}

    @Override
    public final void onActivityStarted(Activity activity) {
        if (!appOpenAdManager.adShowing) {
            currentActivity = activity;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {}

    @Override
    public final void onActivityDestroyed(Activity activity) {}

    @Override
    public final void c() {}

    @Override
    public final void onActivityPaused(Activity activity) {}

    @Override
    public final void onActivityResumed(Activity activity) {}

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public final void d() {}

    @Override
    public final void e() {}

    @Override
    public final void f() {}

}
