/*
 * Each test seeds user_prefs with a credit count and the day daily credits were last given, builds
 * MainActivity to resumed, then drives its HomeFragment and quick-buy dialog by clicks. Results
 * are checked through the credits text, the ad fields on MainActivity and the analytics event
 * names. Posted main-looper work runs only when idle is called, while waitFor polls with real
 * sleeps for work done on other threads. The one test that needs a recipe answer starts a
 * RecipeServer and publishes its origin through functions.origin.
 */
package com.rendalin.tastebud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.home.HomeFragment;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.RecipeServer;

/** Credits, the quick-buy dialog, buying credits and the ads, as a user meets them on the main screen. */
@RunWith(RobolectricTestRunner.class)
public class CreditsAndAdsTest {
    /**
     * Set by start; every helper below reads these fields, so each test calls start first.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private HomeFragment home;

    /**
     * Passing this as daily_credit_day marks daily credits as already given, so the credits stay
     * at the seeded number; it uses the JVM's default time zone.
     */
    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    // Opens the main screen with these credits; day is when the daily credits were last given.
    private void start(int credits, String day) {
        // commit writes synchronously, so both values are stored before the activity reads them
        // during setup.
        RuntimeEnvironment.getApplication().getSharedPreferences("user_prefs", Context.MODE_PRIVATE).edit()
                .putInt("credits", credits).putString("daily_credit_day", day).commit();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        home = main.homeFragment;
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Lets background work (daily credits, the recipe call) post back to the main looper.
    private void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of 10 ms, about five seconds, and then it returns without failing,
        // leaving the assertion that follows to report the timeout; each round idles so results
        // posted from background threads run.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
    }

    // Waits until the request on screen has its answer (or failure) shown.
    private void awaitAnswer() throws InterruptedException {
        // While a request is pending the title ends in "...", as in "Finding Recipes..."; the
        // answer or failure text replaces it.
        waitFor(() -> !home.mainTitle.getText().toString().endsWith("..."));
    }

    private void tap(int id) {
        // Requires main.quickBuyDialog to have been created by an earlier click.
        main.quickBuyDialog.findViewById(id).performClick();
        idle();
    }

    private String text(int id) {
        return ((TextView) main.quickBuyDialog.findViewById(id)).getText().toString();
    }

    private String credits() {
        return home.creditsText.getText().toString();
    }

    /**
     * Follows the user path: type an ingredient, add it to the list, then cook.
     */
    private void cook() {
        home.inputBox.setText("egg");
        home.addButton.performClick();
        home.cookButton.performClick();
    }

    private List<String> events() {
        List<String> names = new ArrayList<>();
        // Each recorded event is a pair whose first element is its name, kept in recording order.
        FirebaseAnalytics.getInstance(main).events.forEach(e -> names.add(e.first));
        return names;
    }

    @Test
    public void requestSpendsACreditPulsesAndShowsTheInterstitialThenBothAdsReload() throws Exception {
        start(2, today());
        assertEquals("2", credits());
        assertTrue(((AdView) main.homeAdFrame.getChildAt(0)).loaded);
        Rect nav = new Rect();
        // A positive container height and an unclipped visible rectangle for the bottom bar show
        // the layout does not push the bar off screen.
        assertTrue(main.findViewById(R.id.fragment_container).getHeight() > 0);
        assertTrue(main.bottomNav.getGlobalVisibleRect(nav) && nav.height() == main.bottomNav.getHeight());
        // References kept so the later assertNotSame checks prove new ads were loaded after the
        // request.
        InterstitialAd interstitial = main.interstitialAd;
        RewardedAd rewarded = main.rewardedAd;
        cook();
        // The credit is spent when the request starts, before any answer: 2 becomes 1.
        assertEquals("1", credits());
        assertNotNull(home.quotaSection.getAnimation());
        assertEquals(1, interstitial.timesShown);
        // No server is started here, so the wait also ends when the failure is shown.
        awaitAnswer();
        assertNotSame(interstitial, main.interstitialAd);
        assertNotNull(main.interstitialAd);
        assertNotSame(rewarded, main.rewardedAd);
        assertNotNull(main.rewardedAd);
    }

    @Test
    public void aFailedInterstitialLoadClearsItAndTheNextRequestLoadsBothAgain() throws Exception {
        RecipeServer server = new RecipeServer();
        // The server exists only for this test; finally stops it and clears the property so later
        // tests do not see its origin.
        System.setProperty("functions.origin", server.start());
        try {
            start(5, today());
            // The load after the request fails with "No fill", which leaves interstitialAd null.
            MobileAds.nextLoadError = new LoadAdError("No fill");
            cook();
            awaitAnswer();
            assertNull(main.interstitialAd);
            home.tasteList.getChildAt(0).findViewById(R.id.itemLayout).performClick();
            awaitAnswer();
            assertNotNull(main.interstitialAd);
            // Two requests from 5 credits: cook spends one, the list item tap another, giving 3.
            assertEquals("3", credits());
        } finally {
            server.stop();
            System.clearProperty("functions.origin");
        }
    }

    @Test
    public void zeroCreditsTurnsTheSectionRedAndCookingOpensTheDialogInsteadOfARequest() {
        start(0, today());
        // Set after start, yet the dialog opened later by cook still reads it, so the title is the
        // singular "1 Free Credit".
        xb.c_2.getInstance(main).values.put("FREE_AD_REWARD_CREDITS", "1");
        assertEquals(main.getColor(R.color.white), home.creditsText.getCurrentTextColor());
        assertEquals(R.drawable.button_delete, shadowOf(home.quotaSection.getBackground()).getCreatedFromResId());
        cook();
        assertTrue(main.quickBuyDialog.isShowing());
        assertEquals("1 Free Credit", text(R.id.rewardTitle));
        // At zero credits cook opens the dialog and makes no request, so no interstitial is shown.
        assertEquals(0, main.interstitialAd.timesShown);
        assertEquals("0", credits());
        tap(R.id.close);
        assertFalse(main.quickBuyDialog.isShowing());
        assertTrue(events().contains("CREDITS_DISMISSED"));
    }

    @Test
    public void dialogWatchAdAddsTheRewardAndAnUnloadedAdSaysNotReadyAndReloads() {
        start(1, today());
        home.quotaSection.performClick();
        assertEquals("2 Free Credits", text(R.id.rewardTitle));
        assertEquals("Buy 20 Credits", text(R.id.tokenTitle));
        assertEquals("3 free credits given daily", text(R.id.hint));
        RewardedAd ad = main.rewardedAd;
        // The reload that follows showing the reward ad fails, so rewardedAd ends null.
        MobileAds.nextLoadError = new LoadAdError("No fill");
        tap(R.id.rewardAdOption);
        assertEquals(1, ad.timesShown);
        // 1 seeded credit plus the 2-credit reward gives 3.
        assertEquals("3", credits());
        assertNull(main.rewardedAd);
        // With no ad loaded, the tap shows the toast and starts a reload, which succeeds this
        // time.
        tap(R.id.rewardAdOption);
        assertEquals("Reward Ad not ready. Try again later", ShadowToast.getTextOfLatestToast());
        assertEquals("3", credits());
        assertNotNull(main.rewardedAd);
        tap(R.id.subscribeOption);
        assertFalse(main.quickBuyDialog.isShowing());
        assertEquals(PremiumActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(events().containsAll(List.of("REWARDED_AD", "REWARD_AD_IMPRESSION", "REWARD_AD_NOT_READY", "UNLIMITED_CREDITS")));
    }

    @Test
    public void buyingCreditsAddsNothingUnpaidAndTheRewardForATestPurchase() {
        start(0, today());
        home.quotaSection.performClick();
        tap(R.id.purchaseCreditOption);
        assertEquals("0", credits());
        // The first tap's purchase was not approved and added nothing; only the approved one adds
        // 20 and turns the text back to main_light.
        y5.b_2.approveNextPurchase();
        tap(R.id.purchaseCreditOption);
        assertEquals("20", credits());
        assertEquals(main.getColor(R.color.main_light), home.creditsText.getCurrentTextColor());
        assertTrue(events().contains("BUY_CREDITS"));
    }

    @Test
    public void dailyCreditsComeOnceADayOnAnOnlineResumeAndOfflineShowsTheOfflineState() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The online network info is saved so it can be restored after the offline start.
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        // An empty day never matches today, so daily credits are due once online.
        start(0, "");
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        assertEquals("0", credits());
        shadowOf(cm).setActiveNetworkInfo(online);
        controller.pause().resume();
        // The grant runs in the background after the online resume: 0 plus 3 daily credits.
        waitFor(() -> !credits().equals("0"));
        assertEquals("3", credits());
        controller.pause().resume();
        // Gives any second grant time to post; the credits stay 3 because today was already
        // recorded.
        Thread.sleep(300);
        idle();
        assertEquals("3", credits());
    }

    @Test
    public void aSubscriberSeesNoCreditsNoDialogAndNoAds() throws Exception {
        PremiumActivity paywall = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        // The approved paywall purchase makes the user a subscriber before the main screen starts.
        y5.b_2.approveNextPurchase();
        paywall.findViewById(R.id.buySection).performClick();
        idle();
        start(0, today());
        assertEquals(View.GONE, main.homeAdFrame.getVisibility());
        assertEquals(0, main.homeAdFrame.getChildCount());
        // INVISIBLE keeps the section's space in the layout, and clicking it opens nothing.
        assertEquals(View.INVISIBLE, home.quotaSection.getVisibility());
        home.quotaSection.performClick();
        cook();
        assertFalse(main.quickBuyDialog.isShowing());
        // A subscriber with 0 credits still starts a request instead of seeing the dialog.
        assertEquals("Finding Recipes...", home.mainTitle.getText().toString());
        awaitAnswer();
        assertNull(main.interstitialAd);
        assertNull(main.rewardedAd);
    }
}
