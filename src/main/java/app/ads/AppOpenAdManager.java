package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.rendalin.tastebud.MyApplication;
import com.rendalin.tastebud.R;

public final class AppOpenAdManager {

    /**
     * Keep track of the time an app open ad is loaded to ensure you don't show an expired ad.
     */
    public long loadTime = 0;
    /**
     * Read once at construction from string resources.
     */
    public final String adUnitId;
    public final MyApplication application;
    public AppOpenAd appOpenAd = null;
    public boolean isLoading = false;
    public boolean adShowing = false;

    public AppOpenAdManager(MyApplication application) {
        this.application = application;
        this.adUnitId = application.getString(R.string.appOpenAd);
    }

    /**
     * Check if ad exists and can be shown.
     */
    public boolean isAdAvailable() {
        // A loaded ad expires after four hours.
        return appOpenAd != null && l.c_2.e() - this.loadTime < 14400000L;
    }

    /**
     * Request an ad.
     */
    public void loadAd(Activity activity) {
        // Do not load ad if there is an unused ad or one is already loading.
        if (isLoading || isAdAvailable() || !application.preferences.canShowAds()) {
            // An early return changes no state and starts no load.
            return;
        }

        // Set before the asynchronous load so a second call before the callback is ignored. Only
        // AppOpenLoadListener clears it.
        isLoading = true;
        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.AppOpenAdLoadCallback loadCallback = new AppOpenLoadListener(this);
        AppOpenAd.load(activity, adUnitId, request, loadCallback);
    }
}
