package com.rendalin.tastebud;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.a_2;
import androidx.fragment.app.w0_2;

import app.support.ComponentHolder;

import subscription.SubscriptionManager;

import com.etebarian.meowbottomnavigation.MeowBottomNavigation;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.ironsource.mediationsdk.IronSource;

import config.ConfigHolder;

import app.home.HomeFragment;
import app.home.ListFragment;
import app.home.SettingsFragment;

import ha.g_2;
import ha.k_2;

import app.ads.InterstitialAdLoadListener;
import app.home.NavigationListener;
import app.ads.CreditsClickListener;
import app.ads.RewardedAdLoadListener;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import l.n_2;

import model.RecipeItem;
import model.RecipeDatabase;

import prefs.CreditManager;

import util.AppUtils;

/**
 * Hosts the three tab fragments, the banner, interstitial and rewarded ads, and the quick buy
 * dialog. Ads are set up only when preferences.canShowAds() is true, so the ad fields can stay
 * null.
 */
public class MainActivity extends n_2 {

    // Main Bottom Navigation
    public MeowBottomNavigation bottomNav;
    public int currentTab;

    // Ads
    public static boolean adShowing = false;
    public InterstitialAd interstitialAd;
    public RewardedAd rewardedAd;
    public AdView homeBannerAd;
    public FrameLayout homeAdFrame;

    // Remote Config
    public ConfigHolder remoteConfig;

    // Preferences
    public CreditManager preferences;

    // Application State
    public static boolean initialized = false;

    // Firebase functions
    public g_2 functions;

    // Fragments
    public HomeFragment homeFragment;
    public SettingsFragment settingsFragment;
    public ListFragment listFragment;

    // Dialog
    public Dialog quickBuyDialog;

    // Item lists
    public ArrayList ingredientItems;
    public ArrayList<model.TasteItem> detailItems;
    public ArrayList<RecipeItem> recipeItems;

    public RecipeItem selectedItem;
    public String query;

    // Analytics
    public ComponentHolder analytics;

    public RecipeDatabase recipeDatabase;

    // Used for Google Billing
    public SubscriptionManager billingManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Set initialized
        initialized = false;

        // init the firebase functions for the us-central1 region
        TaskCompletionSource providerTask = g_2.i;
        y8.g_2 app = y8.g_2.c();
        Preconditions.checkNotNull(app, "You must call FirebaseApp.initializeApp first.");
        Preconditions.checkNotNull("us-central1");
        k_2 component = (k_2) app.b(k_2.class);
        Preconditions.checkNotNull(component, "Functions component does not exist.");
        g_2 instance;
        // Locked on the component so concurrent callers share one instance per region. The first
        // caller creates it and stores it under "us-central1", and later callers get the stored
        // one.
        synchronized (component) {
            instance = (g_2) component.a.get("us-central1");
            if (instance == null) {
                instance = component.b.a();
                component.a.put("us-central1", instance);
            }
        }
        functions = instance;

        // init analytics
        analytics = new ComponentHolder(this);

        // init the remote config
        remoteConfig = new ConfigHolder(this);

        // Preferences
        preferences = new CreditManager(this, 10);

        recipeDatabase = new RecipeDatabase(this, 1);

        // Google Billing
        billingManager = new SubscriptionManager(this, this);

        // Sort Out the banner ad
        homeAdFrame = findViewById(R.id.homeAdFrame);

        // Hide banner ad if pro user
        if (preferences.canShowAds()) {
            // At startup, interstitial and rewarded ads are only loaded from this branch, so for
            // users without ads interstitialAd and rewardedAd stay null.
            homeAdFrame.setVisibility(View.VISIBLE);

            // Add the AdView to the dashboard frame
            homeBannerAd = new AdView(getApplicationContext());
            homeBannerAd.setAdUnitId(getString(R.string.homeBanner));
            homeAdFrame.addView(homeBannerAd);
            AdRequest adRequest = new AdRequest.Builder().build();

            // Create adaptive size for this device
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            float widthPixels = outMetrics.widthPixels;

            // Get the adaptive ad size
            float density = outMetrics.density;
            // The adaptive banner takes its width in dp, so pixels are divided by density: 1080 px
            // at density 2.625 gives 411 dp after truncation.
            int adWidth = (int) (widthPixels / density);
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

            // Both the ad unit id and the size have to be set before loadAd.
            homeBannerAd.setAdSize(adSize);
            homeBannerAd.loadAd(adRequest);

            loadInterstitialAd();
            loadRewardedAd();
        } else {
            homeAdFrame.setVisibility(View.GONE);
        }

        // Set Current Tab to Home
        currentTab = 1;

        // Create the quick buy dialog
        quickBuyDialog = new Dialog(this);

        // Sort out the bottom navigation
        bottomNav = findViewById(R.id.bottom_nav);

        // For main views
        homeFragment = new HomeFragment();
        settingsFragment = new SettingsFragment();
        listFragment = new ListFragment();

        // For recipe lists
        ingredientItems = new ArrayList();
        detailItems = new ArrayList();
        recipeItems = new ArrayList();

        selectedItem = null;
        query = "";

        // Create the buttons
        bottomNav.a(new x6.b_2(0, R.drawable.ic_book));
        bottomNav.a(new x6.b_2(1, R.drawable.ic_notify));
        bottomNav.a(new x6.b_2(2, R.drawable.ic_settings));

        // Load default Main View Fragment
        w0_2 manager = i();
        a_2 transaction = new a_2(manager);
        transaction.d(homeFragment);
        transaction.f();

        bottomNav.c(1, true);

        // Set the listener that controls the fragment the user selects
        bottomNav.setOnClickMenuListener(new NavigationListener(this, 0));

        // Listener for clicking the same icon twice
        bottomNav.setOnReselectListener(new NavigationListener(this, 1));

        // Listener for when a tab is shown
        bottomNav.setOnShowListener(new NavigationListener(this, 2));

        // Static so MyApplication.onStart can read it without an instance. It is cleared here and
        // in onResume so a flag left by an earlier ad doesn't block the next app open ad.
        adShowing = false;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // IronSource expects every activity to forward its pause and resume.
        IronSource.onPause(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        IronSource.onResume(this);
        adShowing = false;

        // Run the background task when online, otherwise show the offline state
        if (AppUtils.isOnline(getApplicationContext())) {
            // Each online resume creates a new single-thread executor and runs the task off the
            // main thread; the executor is shut down so its thread ends once the task is done.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new app.lifecycle.DeferredTask(this, 27));
            executor.shutdown();
        } else {
            preferences.showOfflineState();
        }

        // Update the Quota Display
        homeFragment.updateQuotaDisplay(false);

        // Mark the welcome screen as seen for users without ads
        if (!preferences.sharedPreferences.getBoolean("seen_welcome", false) && !preferences.canShowAds()) {
            preferences.editor.putBoolean("seen_welcome", true);
            preferences.editor.apply();
        }

    }

    @Override
    public final void onStop() {
        // End the billing connection
        y5.b_2 billingClient = (y5.b_2) billingManager.billingClient;
        // Only a non-null client is ended. This runs on every stop, before super.onStop.
        if (billingClient != null){
            billingClient.a();
        }
        super.onStop();
    }

    // Switch to the Dashboard View
    public final void showHomeFragment() {
        // The three show methods differ only in the fragment passed, and each reuses the instance
        // made in onCreate rather than creating a new one.
        w0_2 manager = i();
        a_2 transaction = new a_2(manager);
        transaction.b = R.anim.fade_in_fast;
        transaction.c = 0;
        transaction.d = 0;
        transaction.e = 0;
        transaction.d(homeFragment);
        transaction.f();

    }

    // Switch to the Settings View
    public final void showSettingsFragment() {
        w0_2 manager = i();
        a_2 transaction = new a_2(manager);
        transaction.b = R.anim.fade_in_fast;
        transaction.c = 0;
        transaction.d = 0;
        transaction.e = 0;
        transaction.d(settingsFragment);
        transaction.f();

    }

    // Switch to the Saved Recipes View
    public final void showListFragment() {
        w0_2 manager = i();
        a_2 transaction = new a_2(manager);
        transaction.b = R.anim.fade_in_fast;
        transaction.c = 0;
        transaction.d = 0;
        transaction.e = 0;
        transaction.d(listFragment);
        transaction.f();

    }

    // Load a Fullscreen Interstitial ad
    public final void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        String admobId = getApplicationContext().getResources().getString(R.string.transitionAd);
        InterstitialAd.load(getApplicationContext(), admobId, adRequest, new InterstitialAdLoadListener(this));
    }

    // Load a Rewarded Ad
    public final void loadRewardedAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        String admobId = getApplicationContext().getResources().getString(R.string.rewardAd);
        // Unlike the interstitial load, this passes the activity rather than the application
        // context.
        RewardedAd.load(this, admobId, adRequest, new RewardedAdLoadListener(this));
    }

    // Show the Custom Quick Buy Dialog
    public final void showQuickBuyDialog() {
        // The Dialog from onCreate is reused, so every call replaces its layout and attaches fresh
        // listeners, even when the dialog ends up not shown.
        quickBuyDialog.setContentView(R.layout.dialog_quick_buy);
        quickBuyDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        quickBuyDialog.getWindow().getAttributes().windowAnimations = R.style.DialogFadeAnimation;

        ImageView closeIcon = quickBuyDialog.findViewById(R.id.close);
        TextView tokenTitleText = quickBuyDialog.findViewById(R.id.tokenTitle);
        TextView rewardTitleText = quickBuyDialog.findViewById(R.id.rewardTitle);
        TextView hintText = quickBuyDialog.findViewById(R.id.hint);

        ConstraintLayout rewardAdOption = quickBuyDialog.findViewById(R.id.rewardAdOption);
        ConstraintLayout purchaseCreditOption = quickBuyDialog.findViewById(R.id.purchaseCreditOption);
        ConstraintLayout subscribeOption = quickBuyDialog.findViewById(R.id.subscribeOption);

        // The text is plural only above one: 1 gives "1 Free Credit", 3 gives "3 Free Credits",
        // and 0 stays singular.
        rewardTitleText.setText(remoteConfig.getFreeCredits() + " Free Credit");
        if (remoteConfig.getFreeCredits() > 1) {
            rewardTitleText.setText(remoteConfig.getFreeCredits() + " Free Credits");
        }
        // Both config values must be integer strings. Integer.parseInt throws
        // NumberFormatException otherwise, and nothing here catches it.
        tokenTitleText.setText("Buy " + Integer.parseInt(remoteConfig.source.f("CREDIT_PURCHASE_REWARD")) + " Credits");
        hintText.setText(Integer.parseInt(remoteConfig.source.f("DAILY_TOKEN_LIMIT")) + " free credits given daily");

        // Watch Ad Button
        rewardAdOption.setOnClickListener(new CreditsClickListener(this, 0));

        // Purchase Credit Button
        purchaseCreditOption.setOnClickListener(new CreditsClickListener(this, 1));

        // Subscribe Button
        subscribeOption.setOnClickListener(new CreditsClickListener(this, 2));

        // Close Button
        closeIcon.setOnClickListener(new CreditsClickListener(this, 3));

        // Only show Quick Buy Menu for free users
        if (preferences.canShowAds()) {
            quickBuyDialog.show();
        }

    }

    // Show Filler Interstitial Ad
    public final void showInterstitialAd() {
        // With no interstitial loaded, nothing is shown on this call. Users with ads get both ad
        // types reloaded; users without ads get nothing.
        if (interstitialAd != null && preferences.canShowAds()) {
            interstitialAd.show(MainActivity.this);
        } else if (preferences.canShowAds()) {
            // If the ad was never loaded, load it now for next time
            loadInterstitialAd();
            loadRewardedAd();
        }
    }

}
