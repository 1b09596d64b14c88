package app.ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Resets the manager after an app open ad closes or fails to show, then requests the next one.
 */
public final class AppOpenContentCallback extends FullScreenContentCallback {
    public final AppOpenAdManager manager;
    public final AppOpenShowCompleteHook callbacks;
    public final Activity activity;

    public AppOpenContentCallback(AppOpenAdManager manager, AppOpenShowCompleteHook callbacks, Activity activity) {
        this.manager = manager;
        this.callbacks = callbacks;
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        // Set the reference to null so isAdAvailable() returns false.
        manager.appOpenAd = null;
        manager.adShowing = false;
        Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");

        // Reload must follow clearing appOpenAd. loadAd returns early while an ad is still
        // available.
        manager.loadAd(this.activity);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when fullscreen content failed to show.
        // Set the reference to null so isAdAvailable() returns false.
        manager.appOpenAd = null;
        manager.adShowing = false;
        Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + adError.getMessage());

        manager.loadAd(this.activity);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
    }
}
