package l;

import android.content.Intent;
import android.view.View;

import com.rendalin.tastebud.Onboarding;
import com.rendalin.tastebud.PremiumActivity;

/**
 * Click listener by kind: 4 is Onboarding's Start button, which opens the paywall.
 */
public final class b_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public b_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Onboarding onboarding = (Onboarding) target;
        onboarding.startActivity(new Intent(onboarding, PremiumActivity.class));
        onboarding.finish();
    }
}
