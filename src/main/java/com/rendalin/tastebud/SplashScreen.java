/*
 * Shows the splash layout, copies a flag from a configurer looked up through g_2 into its
 * collection state, and builds the helpers this screen holds. It then sets consent and do-not-sell
 * values for several ad networks, starts Google Mobile Ads, fills an empty description and floats
 * the title in. A deferred task on this activity runs after splashDelay milliseconds. The activity
 * finishes itself as soon as it pauses or stops.
 */
package com.rendalin.tastebud;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.x0_2;

import core.ui.launch.flow.helper.LaunchHelper;

import app.support.ComponentHolder;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.common.internal.Preconditions;
import com.ironsource.mediationsdk.IronSource;
import com.vungle.warren.Vungle;

import firebase.FirebaseConfigurer;

import components.RegisteredComponent;

import app.ads.AdInitListener;

import config.ConfigHolder;

import l.n_2;

import prefs.CreditManager;

import y8.g_2;

public class SplashScreen extends n_2 {
    public ConfigHolder splashHelper;
    public CreditManager prefsHolder;
    public Dialog dialog;
    public TextView titleView;
    public TextView descriptionView;
    public LaunchHelper launchHelper;
    public ComponentHolder initializer;
    /**
     * Wait in milliseconds before the deferred task runs: 2000 by default, set to 2800 when the
     * welcome flag is unset, so those launches stay 0.8 s longer.
     */
    public int splashDelay = 2000;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        g_2.f(this);
        FirebaseConfigurer firebaseConfigurer =  (FirebaseConfigurer) g_2.c().b(FirebaseConfigurer.class);
        x0_2 lifecycleOwner = x0_2.i;
        boolean adEnabled = firebaseConfigurer.app.h();
        Preconditions.checkNotNull(lifecycleOwner);
        // The registered component comes from the same app object that supplied the flag just
        // read, and the flag is then copied into the collection state.
        firebaseConfigurer.registeredComponent =  (RegisteredComponent) firebaseConfigurer.app.b(RegisteredComponent.class);
        firebaseConfigurer.collectionState.enabled = adEnabled;

        ImageView splashImg = findViewById(R.id.splash_img);

        titleView = findViewById(R.id.app_title);
        descriptionView = findViewById(R.id.app_description);

        initializer = new ComponentHolder(this);
        splashHelper = new ConfigHolder(this);
        // Its sharedPreferences are read below for the welcome flag that picks splashDelay.
        prefsHolder = new CreditManager(this, 10);
        dialog = new Dialog(SplashScreen.this);
        launchHelper = new LaunchHelper(this, SplashScreen.this);

        // The privacy values are set before MobileAds.initialize, so the networks see them when
        // the ads SDK starts: AppLovin gets consent and do-not-sell, IronSource gets the same, and
        // Vungle is opted out under CCPA.
        AppLovinPrivacySettings.setHasUserConsent(true, this);
        AppLovinPrivacySettings.setDoNotSell(true, this);

        IronSource.setConsent(true);
        IronSource.setMetaData("do_not_sell", "true");

        Vungle.updateCCPAStatus(Vungle.Consent.OPTED_OUT);

        MobileAds.initialize(this, new AdInitListener(this, 1));

        String text = descriptionView.getText().toString();
        // Fallback text is used only when the layout leaves the description empty.
        if (text.length()==0) {
            descriptionView.setText("AI Recipe Generator");
        }

        // Show the splash a little longer until the welcome screen has been seen
        if (!prefsHolder.sharedPreferences.getBoolean("seen_welcome", false)) {
            splashDelay = 2800;
        }
        View view = this.titleView;
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.float_down);
        // Offset 0 starts the float-down at once, while the splash timer runs in parallel.
        animation.setStartOffset(0);
        view.startAnimation(animation);

        // A Handler made here binds to the main thread's looper, so the task runs on the UI thread
        // once splashDelay has passed.
        new Handler().postDelayed(new app.lifecycle.DeferredTask(this, 28), splashDelay);
    }

    @Override
    public final void onPause() {
        // Finishing on pause, and again on stop, drops the splash from the back stack when another
        // screen covers it, so Back never returns here.
        this.finish();
        super.onPause();
    }

    @Override
    public final void onStop() {
        this.finish();
        super.onStop();
    }
}
