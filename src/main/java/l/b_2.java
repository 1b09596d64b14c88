package l;

import android.content.Intent;
import android.view.View;

import com.rendalin.tastebud.Onboarding;
import com.rendalin.tastebud.PremiumActivity;

/**
 * Click listener of Onboarding's Start button (kind 4): opens the paywall.
 */
public final class b_2 implements View.OnClickListener {
    public final Object target;

    public b_2(Object target, int kind) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        Onboarding onboarding = (Onboarding) target;
        onboarding.startActivity(new Intent(onboarding, PremiumActivity.class));
        onboarding.finish();
    }
}
