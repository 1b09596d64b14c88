package app.lifecycle;

import android.content.Intent;
import android.content.SharedPreferences;

import com.rendalin.tastebud.MainActivity;
import com.rendalin.tastebud.Onboarding;
import com.rendalin.tastebud.SplashScreen;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.util.ValueWrapper;
import purchase.PurchaseContext;

/**
 * The app's Runnables, chosen by kind: 24 the app-start trace's background check, 27 daily free
 * credits on an online resume, 28 the splash screen's delayed navigation, 29 the credits display
 * after a credit purchase.
 */
public final class DeferredTask implements Runnable {
    public final Object target;
    public final int kind;

    public DeferredTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 24: // PerfInitializer's app-start follow-up: no activity created yet = started in the background
                ((com.google.firebase.perf.metrics.AppStartTrace) target).checkStartedFromBackground();
                break;
            case 27: {
                // Runs off the main thread; the lock keeps two resumes from both giving credits.
                MainActivity activity = (MainActivity) target;
                SharedPreferences prefs = activity.preferences.sharedPreferences;
                String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
                synchronized (DeferredTask.class) {
                    if (today.equals(prefs.getString("daily_credit_day", ""))) {
                        return;
                    }
                    int daily = Integer.parseInt(activity.remoteConfig.source.f("DAILY_TOKEN_LIMIT"));
                    prefs.edit().putString("daily_credit_day", today).putInt("credits", activity.preferences.getCredits() + daily).apply();
                }
                activity.runOnUiThread(() -> activity.homeFragment.updateQuotaDisplay(false));
                break;
            }
            case 28: {
                SplashScreen splash = (SplashScreen) target;
                boolean seen = splash.prefsHolder.sharedPreferences.getBoolean("seen_welcome", false);
                splash.startActivity(new Intent(splash, seen ? MainActivity.class : Onboarding.class));
                splash.finish();
                break;
            }
            case 29:
                ((PurchaseContext) ((ValueWrapper) target).delegate).activity.homeFragment.updateQuotaDisplay(false);
                break;
        }
    }
}
