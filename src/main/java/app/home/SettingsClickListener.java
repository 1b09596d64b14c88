/*
 * Handles taps on the settings rows. Each listener carries a fixed action code, logs an analytics
 * event through the fragment's eventLogger, and then starts an activity or an intent. Links, the
 * share message and the contact address are read from the fragment's remote config at click time,
 * not when the listener is built. The fragment's remoteConfig, eventLogger, activity and context
 * must therefore be set before any tap.
 */
package app.home;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.rendalin.tastebud.PremiumActivity;


public final class SettingsClickListener implements View.OnClickListener {
    /**
     * The code is fixed at construction. Any value outside 0 to 4 falls through to the terms page,
     * which is how the fragment's code 5 is handled.
     */
    public final int action;
    public final SettingsFragment fragment;

    public SettingsClickListener(SettingsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;

    }

    // action: 0 pro page, 1 share, 2 contact, 3 website, 4 privacy policy, otherwise terms
    public final void onClick(View view) {
        switch (action) {
            case 0:
                fragment.eventLogger.logEvent("OPEN_PRO_PAGE", "user open pro page");
                fragment.activity.startActivity(new Intent(fragment.activity, PremiumActivity.class));
                break;
            case 1:
                fragment.eventLogger.logEvent("SHARE_APP", "Share App");
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", "TasteBud");
                    // The shared text is the remote SHARE_APP_MESSAGE, then a newline, then a
                    // store link that ends in the app's own package name taken from the context.
                    intent.putExtra("android.intent.extra.TEXT", fragment.remoteConfig.remoteConfig.getString("SHARE_APP_MESSAGE") + "\n" + "https://play.google.com/store/apps/details?id=" + fragment.context.getPackageName());
                    fragment.activity.startActivity(Intent.createChooser(intent, "TasteBud AI Recipe Generator"));
                } catch (Exception unused) {
                }
                break;
            case 2:
                fragment.eventLogger.logEvent("EMAIL_DEV", "contacting developer clicked");
                Intent selector = new Intent("android.intent.action.SENDTO");
                // The SENDTO selector with a bare mailto: URI limits the chooser to mail apps,
                // while the SEND intent carries the address, the subject and an empty body.
                selector.setData(Uri.parse("mailto:"));
                Intent email = new Intent("android.intent.action.SEND");
                email.putExtra("android.intent.extra.EMAIL", new String[]{fragment.remoteConfig.remoteConfig.getString("DEV_EMAIL")});
                email.putExtra("android.intent.extra.SUBJECT", "TasteBud App Feedback");
                email.putExtra("android.intent.extra.TEXT", "");
                email.setSelector(selector);
                fragment.startActivity(Intent.createChooser(email, "Send email"));
                break;
            case 3:
                fragment.eventLogger.logEvent("WEBSITE_MAIN_PAGE", "Visit Website");
                Intent website = new Intent("android.intent.action.VIEW");
                website.setData(Uri.parse(fragment.remoteConfig.remoteConfig.getString("WEBSITE_URL")));
                fragment.startActivity(website);
                break;
            case 4:
                fragment.eventLogger.logEvent("WEBSITE_OPEN_LEGALS", "Privacy Policy");
                Intent privacy = new Intent("android.intent.action.VIEW");
                privacy.setData(Uri.parse(fragment.remoteConfig.remoteConfig.getString("PRIVACY_URL")));
                fragment.startActivity(privacy);
                break;
            default:
                // This case uses the same event name as the privacy case, so only the description
                // tells the two apart.
                fragment.eventLogger.logEvent("WEBSITE_OPEN_LEGALS", "Terms of Service");
                Intent terms = new Intent("android.intent.action.VIEW");
                terms.setData(Uri.parse(fragment.remoteConfig.remoteConfig.getString("TERMS_URL")));
                fragment.startActivity(terms);
                break;
        }
    }
}
