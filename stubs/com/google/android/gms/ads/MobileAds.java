// Stand-in for Google Mobile Ads' MobileAds: initialisation and ad loads complete on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.function.Consumer;

public class MobileAds {
    // Test hook: the next ad load fails with this error.
    public static LoadAdError nextLoadError;

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        post(() -> listener.onInitializationComplete(new InitializationStatus()));
    }

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    // Runs a load's outcome on the main looper: success, or the test's failure.
    public static void deliver(Runnable loaded, Consumer<LoadAdError> failed) {
        LoadAdError error = nextLoadError;
        nextLoadError = null;
        post(error == null ? loaded : () -> failed.accept(error));
    }
}
