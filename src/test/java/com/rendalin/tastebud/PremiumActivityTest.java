/*
 * Each test builds PremiumActivity and reads its view fields. Its texts come from config values in
 * the map of xb.c_2's instance, which a test can override before the build. Event names are read
 * by position from FirebaseAnalytics. The purchase test swaps in a subclass of y5.b_2 that records
 * the product of each billing flow and then delegates, so the purchase proceeds as usual.
 */
package com.rendalin.tastebud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import billing.BillingOutcome;
import billing.FlowParams;
import billing.ProductParams;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PremiumActivityTest {

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /**
     * Reads the name at position i, so event(0) relies on the dismiss being the first event
     * recorded.
     */
    private static String event(int i) {
        return FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).events.get(i).first;
    }

    private static void assertOpensMain(Activity from) {
        // getNextStartedActivity consumes the intent it returns, so the second call after back
        // needs a new start of MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    // Config texts with the trial, close fading in after X_BUTTON_TIMEOUT, seen_welcome set; close and back open MainActivity.
    @Test
    public void showsConfigTextsAndCloseAndBackReturnToMain() {
        PremiumActivity p = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        assertEquals(Arrays.asList("Unlimited Recipes", "$3.99 / week", "$9.99 / month", "Save 40%", "3 days free, then billed weekly", "Start Free Trial"),
                Arrays.asList(text(p.proTitleText), text(p.weekText), text(p.monthText), text(p.monthSavings), text(p.weekSubText), text(p.buyText)));
        // Compares the weekly card's top-left pixel with the subtitle color, checking the text
        // does not match its background.
        assertNotEquals(((BitmapDrawable) p.weeklyOption.getBackground()).getBitmap().getPixel(0, 0), p.weekSubText.getCurrentTextColor());
        assertEquals(3000, p.closeButton.getAnimation().getStartOffset());
        // The flag is written during setup, which is what makes the splash open the main screen on
        // a later run.
        assertTrue(p.getSharedPreferences("user_prefs", 0).getBoolean("seen_welcome", false));
        p.closeButton.performClick();
        assertOpensMain(p);
        assertEquals("SUBSCRIPTION_DISMISSED", event(0));
        p.onBackPressed();
        assertOpensMain(p);
    }

    @Test
    public void withoutTrialTextWeeklyOffersContinue() {
        // An empty trial text hides the subtitle and turns the button into "Continue".
        xb.c_2.getInstance(RuntimeEnvironment.getApplication()).values.put("FREE_TRIAL_SUBTEXT", "");
        PremiumActivity p = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        assertEquals(View.GONE, p.weekSubText.getVisibility());
        assertEquals("Continue", text(p.buyText));
    }

    // Buy starts weekly (connecting first), each option its product; unpaid until a test approves, then no ads at all.
    @Test
    public void tapsBuyTheMatchingProductAndOnlyApprovedPurchaseSubscribes() {
        // Chance 1 means an app open ad would show on return if ads were still allowed.
        xb.c_2.getInstance(RuntimeEnvironment.getApplication()).values.put("APP_OPEN_AD_CHANCE", "1");
        ActivityController<PremiumActivity> paywall = Robolectric.buildActivity(PremiumActivity.class).setup();
        PremiumActivity p = paywall.get();
        List<String> launched = new ArrayList<>();
        p.billingManager.billingClient = new y5.b_2(p, p.billingManager) {
            @Override
            public BillingOutcome launchFlow(Activity activity, FlowParams params) {
                // Records the first item's product id, then lets the flow run as usual.
                launched.add(((ProductParams) params.items.get(0)).product.productId);
                return super.launchFlow(activity, params);
            }
        };
        // Selection trace: buy with the default weekly gives w, monthly gives m, weekly gives w,
        // the savings label selects monthly for m, and buy then gives m.
        for (View tap : new View[] {p.buySection, p.monthlyOption, p.weeklyOption, p.monthSavings, p.buySection}) {
            tap.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        String w = "tastebud_soul_cloud_weekly", m = "tastebud_soul_cloud_monthly";
        assertEquals(Arrays.asList(w, m, w, m, m), launched);
        // The monthly selection has no trial, so the button reads "Continue".
        assertEquals("Continue", text(p.buyText));
        assertEquals("MONTHLY_SUB_PURCHASE_START", event(1));
        // None of the five flows was approved, so ads remain allowed.
        assertTrue(p.preferences.canShowAds());
        y5.b_2.approveNextPurchase();
        p.buySection.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(p.preferences.canShowAds());
        // The loaded app open ad is kept; stopping the paywall sends the app to the background,
        // and the next MainActivity must neither show it nor show the banner frame.
        AppOpenAd ad = ((MyApplication) p.getApplication()).appOpenAdManager.appOpenAd;
        paywall.pause().stop();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, main.homeAdFrame.getVisibility());
        assertEquals(0, ad.timesShown);
    }
}
