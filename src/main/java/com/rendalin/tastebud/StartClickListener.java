/*
 * Sends the user from onboarding to the paywall. The click opens PremiumActivity and then finishes
 * Onboarding, so pressing back from the paywall does not return to it.
 */
package com.rendalin.tastebud;

import android.content.Intent;
import android.view.View;

import com.rendalin.tastebud.Onboarding;
import com.rendalin.tastebud.PremiumActivity;

/**
 * Click listener of Onboarding's Start button (kind 4): opens the paywall.
 */
public final class StartClickListener implements View.OnClickListener {
    public final Object target;

    public StartClickListener(Object target, int kind) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // target must be the Onboarding activity; kind is ignored.
        Onboarding onboarding = (Onboarding) target;
        onboarding.startActivity(new Intent(onboarding, PremiumActivity.class));
        onboarding.finish();
    }
}
