package purchase;

import com.rendalin.tastebud.MainActivity;

import config.ConfigHolder;

import prefs.CreditManager;

// Where a credit purchase lands: MainActivity's credits, its remote config and the activity to refresh.
public final class PurchaseContext {
    public final CreditManager credits;
    public final ConfigHolder config;
    public final MainActivity activity;

    public PurchaseContext(MainActivity activity) {
        this.activity = activity;
        credits = activity.preferences;
        config = activity.remoteConfig;
    }
}
