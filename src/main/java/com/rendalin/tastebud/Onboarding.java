/*
 * Shows the first-run screen with a legal notice built as HTML from the PRIVACY_URL and TERMS_URL
 * remote config values and hands the start button to StartClickListener. Preferences, analytics
 * and remote config are created before any view is bound, because the legal text reads the config.
 */
package com.rendalin.tastebud;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.Button;
import android.widget.TextView;

import app.support.ComponentHolder;

import config.ConfigHolder;

import l.n_2;

import prefs.CreditManager;

public class Onboarding extends n_2 {

    public Button startButton;
    public TextView legalText;
    public CreditManager preferences;
    public ConfigHolder remoteConfig;
    public ComponentHolder analytics;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding);

        // Preferences
        preferences = new CreditManager(this, 10);

        // Init analytics
        analytics = new ComponentHolder(this);

        // set up remote config
        remoteConfig = new ConfigHolder(this);

        startButton = findViewById(R.id.start);
        TextView title = findViewById(R.id.title);
        TextView description = findViewById(R.id.description);
        legalText = findViewById(R.id.onboardingLegalText);

        String intro = "By continuing, you agree to our ";
        // The URL is inserted between the quotes of the href exactly as stored, with no escaping.
        String privacyLink = "<b><font color=\"#4A2600\">" + "<a href=\"" + remoteConfig.source.f("PRIVACY_URL") + "\">" + "Privacy Policy" + "</a>" + "</font></b>";
        String separator = " & ";
        String termsLink = "<b><font color=\"#4A2600\">" + "<a href=\"" + remoteConfig.source.f("TERMS_URL") + "\">" + "Terms of Service" + "</a>" + "</font></b>";
        String togetherLinks = intro + privacyLink + separator + termsLink;

        // Html.fromHtml turns the anchors into link spans; the LinkMovementMethod set on the next
        // line is what makes tapping them open the URL, and without it they only render as styled
        // text.
        legalText.setText(Html.fromHtml(togetherLinks));
        legalText.setMovementMethod(LinkMovementMethod.getInstance());

        // The listener receives this activity together with the index 4.
        startButton.setOnClickListener(new StartClickListener(this, 4));

    }

}
