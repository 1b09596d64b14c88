package app.ads;

import android.widget.Toast;

import com.rendalin.tastebud.MainActivity;

import ef.l_2;

public final class BillingResultHandler implements l_2 {
    public final int kind;
    public final MainActivity activity;


    public BillingResultHandler(final MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(final Object o) {
        // Every kind goes to handleResult. The switch there decides what happens, and kind 0
        // ignores the result.
        switch (kind) {
            default: {
                handleResult((x6.b_2) o);
                return null;
            }
            case 0: {
                handleResult((x6.b_2) o);
                return null;
            }
            case 1: {
                handleResult((x6.b_2) o);
                return null;
            }
        }
    }

    public final void handleResult(x6.b_2 result) {
        // Kind 1 and any unknown kind behave the same. While MainActivity.initialized is true only
        // a toast is shown. Otherwise result.a picks the screen: 0 settings, 1 home, anything else
        // notify.
        switch (kind) {
            default: {
                if (!MainActivity.initialized) {
                    if (result.a == 0) {
                        activity.showSettingsFragment();
                    } else if (result.a == 1) {
                        activity.showHomeFragment();
                    } else {
                        activity.showNotifyFragment();
                    }
                } else {
                    Toast.makeText(activity.getApplicationContext(), "Please wait...", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 0: {
                break;
            }
            case 1: {
                if (!MainActivity.initialized) {
                    if (result.a == 0) {
                        activity.showSettingsFragment();
                    } else if (result.a == 1) {
                        activity.showHomeFragment();
                    } else {
                        activity.showNotifyFragment();
                    }
                } else {
                    Toast.makeText(activity.getApplicationContext(), "Please wait...", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }

    }
}
