package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

/**
 * Credits and user flags in the "user_prefs" preferences. The int argument is the kind tag every
 * caller passes (10).
 */
public class CreditManager {
    private final Context context;
    public SharedPreferences sharedPreferences;
    public SharedPreferences.Editor editor;

    public CreditManager(Context context, int kind) {
        this.context = context;
        SharedPreferences prefs = context.getSharedPreferences("user_prefs", Context.MODE_PRIVATE);
        sharedPreferences = prefs;
        editor = prefs.edit();
    }

    // True for users on the credit plan, i.e. without a subscription.
    public boolean isPro() {
        return !((SharedPreferences) sharedPreferences).getBoolean("subscribed", false);
    }

    // The same users see ads.
    public boolean canShowAds() {
        return isPro();
    }

    public int getCredits() {
        return sharedPreferences.getInt("credits", 0);
    }

    public void setCredits(int credits) {
        editor.putInt("credits", credits).apply();
    }

    public void showOfflineState() {
        Toast.makeText(context, "No Internet Connection", Toast.LENGTH_SHORT).show();
    }
}
