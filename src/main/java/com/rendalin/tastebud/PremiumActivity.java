/*
 * Runs the subscription paywall: prices, title, trial wording and legal links are filled from
 * remote config, the close button fades in after a configured delay, and opening the screen marks
 * seen_welcome. Which plan is highlighted lives in weeklySelected, which updateSelectionUi renders
 * and startPurchase reads for its analytics event. startPurchase works through billingManager: it
 * either launches the purchase flow or, when c() reports false, calls g() on the billing client
 * instead, and onStop calls a() on that client each time the screen stops.
 */
package com.rendalin.tastebud;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.support.ComponentHolder;

import com.ironsource.mediationsdk.IronSource;

import config.ConfigHolder;

import app.ads.PremiumClickListener;

import androidx.core.content.ContextCompat;

import l.n_2;

import n4.a_2;

import app.ads.RewardAndSetupListener;

import prefs.CreditManager;

import s8.f_2;
import s8.k_2;

import subscription.SubscriptionManager;

import y5.q_2;

public class PremiumActivity extends n_2 {

    public CreditManager preferences;
    public ComponentHolder analytics;
    public ConfigHolder remoteConfig;

    // Google Billing
    public SubscriptionManager billingManager;

    // Screen elements storage
    public TextView monthText, weekText, weekSubText, buyText, proTitleText, subscribeLegal;
    /**
     * Bound in onCreate and restyled by updateSelectionUi; each field must exist in
     * activity_premium or the later calls on it fail.
     */
    public ConstraintLayout monthlyOption, weeklyOption, buySection;
    public ImageView closeButton;
    public Button monthSavings;

    // Current selection
    public boolean weeklySelected = true;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premium);

        // Preferences
        preferences = new CreditManager(this, 10);

        // init analytics
        analytics = new ComponentHolder(this);

        // init the remote config
        remoteConfig = new ConfigHolder(this);

        // Google Billing
        billingManager = new SubscriptionManager(this, this);

        // Initialize the screen elements
        monthlyOption = findViewById(R.id.monthlyOption);
        weeklyOption = findViewById(R.id.weeklyOption);
        monthText = findViewById(R.id.monthText);
        weekText = findViewById(R.id.weekText);
        buySection = findViewById(R.id.buySection);
        proTitleText = findViewById(R.id.proTitleText);
        subscribeLegal = findViewById(R.id.subscribeLegal);
        monthSavings = findViewById(R.id.monthSavings);
        weekSubText = findViewById(R.id.weekSubText);
        closeButton = findViewById(R.id.close);
        buyText = findViewById(R.id.buyText);

        // Hide the x button, then fade it in after the configured delay
        closeButton.setVisibility(View.INVISIBLE);
        // The view is made visible right after the animation starts, so during the delay its look
        // comes from the animation, which applies its starting frame before the offset passes.
        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
        // Mark when the x button will fade in
        long xButtonTimeout = Long.parseLong(remoteConfig.source.f("X_BUTTON_TIMEOUT"));
        // setStartOffset takes milliseconds, so a value of "3000" delays the fade by three
        // seconds; the value must be a whole number, since Long.parseLong throws on anything else
        // and onCreate stops there.
        anim.setStartOffset(xButtonTimeout);
        closeButton.startAnimation(anim);
        closeButton.setVisibility(View.VISIBLE);

        // Set the title text
        proTitleText.setText(remoteConfig.source.f("PRO_TITLE"));

        // Set the amount text
        monthText.setText(remoteConfig.source.f("MONTHLY_PRICE"));
        weekText.setText(remoteConfig.source.f("WEEKLY_PRICE"));
        monthSavings.setText(remoteConfig.source.f("MONTHLY_SAVINGS"));
        // An empty FREE_TRIAL_SUBTEXT means no trial wording; the same test is repeated in
        // updateSelectionUi for the weekly plan, and because weeklySelected starts true this first
        // render matches the weekly state.
        if (((xb.c_2) remoteConfig.source).f("FREE_TRIAL_SUBTEXT").length() > 0) {
            // If subtext param available render as free trial
            weekSubText.setVisibility(View.VISIBLE);
            weekSubText.setText(((xb.c_2) remoteConfig.source).f("FREE_TRIAL_SUBTEXT"));
            buyText.setText(((xb.c_2) remoteConfig.source).f("FREE_TRIAL_BUTTON_TEXT"));
        } else {
            // Default to Continue text
            weekSubText.setVisibility(View.GONE);
            buyText.setText("Continue");
        }

        // When reached will consider user has seen the wall
        preferences.editor.putBoolean("seen_welcome", true);
        // seen_welcome is the same key MainActivity.onResume sets for users without ads; here it
        // is set on every open of the screen whether or not a purchase follows.
        preferences.editor.apply();

        // Markup the privacy links
        String privacyLink = "<font color=\"#4A2600\">" + "<a href=\"" + remoteConfig.source.f("PRIVACY_URL") + "\">" + "Privacy" + "</a>" + "</font>";
        // Unlike Onboarding, these links are not bold and use the shorter labels Privacy and
        // Terms, split by a spaced bar.
        String separator = "  |  ";
        String termsLink = "<font color=\"#4A2600\">" + "<a href=\"" + remoteConfig.source.f("TERMS_URL") + "\">" + "Terms" + "</a>" + "</font>";
        String all = privacyLink + separator + termsLink;
        // As in Onboarding, the LinkMovementMethod set on the next line is needed for the anchors
        // to respond to taps.
        subscribeLegal.setText(Html.fromHtml(all));
        subscribeLegal.setMovementMethod(LinkMovementMethod.getInstance());

        // Wire up all the click listeners
        monthlyOption.setOnClickListener(new PremiumClickListener(this, 0));
        monthSavings.setOnClickListener(new PremiumClickListener(this, 1));

        weeklyOption.setOnClickListener(new PremiumClickListener(this, 2));

        buySection.setOnClickListener(new PremiumClickListener(this, 3));

        closeButton.setOnClickListener(new PremiumClickListener(this, 4));

    }

    /**
     * weeklySelected only decides which analytics event is logged; the product requested is always
     * billingManager.e.
     */
    public final void startPurchase() {
        // When c() is false the else branch only passes RewardAndSetupListener to g(), so no
        // purchase flow is launched in that call.
        if (((y5.b_2) billingManager.billingClient).c()) {
            if (weeklySelected) {
                analytics.logEvent("WEEKLY_SUB_PURCHASE_START", "user launched purchase flow");
            } else {
                analytics.logEvent("MONTHLY_SUB_PURCHASE_START", "user launched purchase flow");
            }
            SubscriptionManager billingClient = billingManager;
            // The product is built with id billingManager.e and type "subs", then wrapped as the
            // single element of the list that f_2.j is given with a count of 1.
            a_2 productList = new a_2((Object) null);
            productList.d = (String) billingClient.e;
            productList.e = "subs";

            k_2 iProduct = f_2.j(1, new Object[]{productList.e()});
            t5.b_2 smBillingParam = new t5.b_2((Object) null);
            smBillingParam.w(iProduct);

            q_2 responseParams = new q_2(smBillingParam);
            // Only launch when subscriptions are supported
            if (((y5.b_2) billingClient.billingClient).b("subscriptions").responseCode == 0) {
                ((y5.b_2) billingClient.billingClient).e(responseParams, new subscription.SubscriptionDetailsListener(billingClient, 28));
            } else {
                // The Toast uses the manager's context, which onCreate sets to this activity
                // through the SubscriptionManager constructor.
                Toast.makeText((Context) billingClient.context, "Sorry Subscription not Supported. Please Update Play Store", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Connect the billing client first
            SubscriptionManager billingClient = billingManager;
            ((y5.b_2) billingClient.billingClient).g(new RewardAndSetupListener(billingClient, 22));
        }
    }

    /**
     * Swaps the select and unselect backgrounds and the text colours between the two plans; the
     * weekly branch re-reads the trial text, while the monthly branch always shows "Continue" and
     * leaves weekSubText visibility as it was.
     */
    public final void updateSelectionUi() {
        if(weeklySelected) {
            // Weekly sub
            weeklyOption.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.button_option_select));
            monthlyOption.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.button_option_unselect));
            // Change the font colors
            monthText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.primary));
            weekText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
            weekSubText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.primary));
            if (((xb.c_2) remoteConfig.source).f("FREE_TRIAL_SUBTEXT").length() > 0) {
                // If subtext param available render as free trial
                weekSubText.setVisibility(View.VISIBLE);
                weekSubText.setText(((xb.c_2) remoteConfig.source).f("FREE_TRIAL_SUBTEXT"));
                buyText.setText(((xb.c_2) remoteConfig.source).f("FREE_TRIAL_BUTTON_TEXT"));
            } else {
                // Default to Continue text
                weekSubText.setVisibility(View.GONE);
                buyText.setText("Continue");
            }
        } else {
            // Monthly Sub
            weeklyOption.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.button_option_unselect));
            monthlyOption.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.button_option_select));
            // Change the font colors
            monthText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
            weekText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.primary));
            // weekSubText is recoloured here even when the weekly branch hid it with GONE, so its
            // colour is right if it becomes visible again.
            weekSubText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.tan_light));
            buyText.setText("Continue");
        }
    }

    // Androids back button
    @Override
    public final void onBackPressed() {
        // FLAG_ACTIVITY_CLEAR_TOP removes any activities stacked above an existing MainActivity in
        // the task, and finish closes this screen, so back returns to the main screen instead of
        // the previous one.
        Intent intent = new Intent(PremiumActivity.this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // Called right after startActivity so the fade replaces the default transition for this
        // switch.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }

    @Override
    public final void onPause() {
        super.onPause();
        IronSource.onPause(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        IronSource.onResume(this);
    }

    // End the billing connection
    @Override
    public final void onStop() {
        super.onStop();
        // The null check covers a billing manager whose client field is unset; otherwise a() is
        // called on each stop.
        y5.b_2 billingClient = (y5.b_2) billingManager.billingClient;
        if (billingClient != null){
            billingClient.a();
        }
    }
}
