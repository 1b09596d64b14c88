package app.home;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.rendalin.tastebud.PremiumActivity;


/**
 * One listener class serves every settings row. The action code passed in picks the behaviour.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final int action;
    public final SettingsFragment fragment;

    public SettingsClickListener(SettingsFragment settingsFragment2, int action2) {
        this.action = action2;
        this.fragment = settingsFragment2;

    }

    // action: 0 pro page, 1 share, 2 contact, 3 website, 4 privacy policy, otherwise terms
    public final void onClick(View view) {
        int action2 = action;
        SettingsFragment settingsFragment2 = fragment;
        switch (action2) {
            case 0:
                settingsFragment2.eventLogger.logEvent("OPEN_PRO_PAGE", "user open pro page");
                settingsFragment2.activity.startActivity(new Intent(settingsFragment2.activity, PremiumActivity.class));
                break;
            case 1:
                settingsFragment2.eventLogger.logEvent("SHARE_APP", "Share App");
                // Any exception while building or starting the share is dropped, so the tap then
                // does nothing.
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", "TasteBud");
                    // The text is the remote SHARE_APP_MESSAGE, then a newline, then a store link
                    // built from this app's package name.
                    intent.putExtra("android.intent.extra.TEXT", settingsFragment2.strings.remoteConfig.getString("SHARE_APP_MESSAGE") + "\n" + "https://play.google.com/store/apps/details?id=" + settingsFragment2.context.getPackageName());
                    settingsFragment2.activity.startActivity(Intent.createChooser(intent, "TasteBud AI Recipe Generator"));
                } catch (Exception unused) {
                }
                break;
            case 2:
               settingsFragment2.eventLogger.logEvent("EMAIL_DEV", "contacting developer clicked");
               // The SENDTO intent with a bare mailto: is used only as the selector. It limits the
               // chooser to mail apps, while the SEND intent carries the recipient, subject and
               // empty body.
               Intent intent2 = new Intent("android.intent.action.SENDTO");
               intent2.setData(Uri.parse("mailto:"));
                Intent intent3 = new Intent("android.intent.action.SEND");
                intent3.putExtra("android.intent.extra.EMAIL", new String[]{settingsFragment2.strings.remoteConfig.getString("DEV_EMAIL")});
                intent3.putExtra("android.intent.extra.SUBJECT", "TasteBud App Feedback");
                intent3.putExtra("android.intent.extra.TEXT", "");
                intent3.setSelector(intent2);
               settingsFragment2.startActivity(Intent.createChooser(intent3, "Send email"));
                break;
            case 3:
               settingsFragment2.eventLogger.logEvent("WEBSITE_MAIN_PAGE", "Visit Website");
                Intent intent4 = new Intent("android.intent.action.VIEW");
                // The URL is read from remote config on every tap, not cached.
                intent4.setData(Uri.parse(settingsFragment2.strings.remoteConfig.getString("WEBSITE_URL")));
               settingsFragment2.startActivity(intent4);
                break;
            case 4:
                settingsFragment2.eventLogger.logEvent("WEBSITE_OPEN_LEGALS", "Privacy Policy");
                Intent intent5 = new Intent("android.intent.action.VIEW");
                intent5.setData(Uri.parse(settingsFragment2.strings.remoteConfig.getString("PRIVACY_URL")));
                settingsFragment2.startActivity(intent5);
                break;
            // Every code other than 0 to 4 lands here. It logs the same event name as privacy, and
            // only the description differs.
            default:
                settingsFragment2.eventLogger.logEvent("WEBSITE_OPEN_LEGALS", "Terms of Service");
                Intent intent6 = new Intent("android.intent.action.VIEW");
                intent6.setData(Uri.parse(settingsFragment2.strings.remoteConfig.getString("TERMS_URL")));
                settingsFragment2.startActivity(intent6);
                break;
        }
    }
}
