/*
 * Robolectric tests for the settings screen. openSettings builds MainActivity, taps the third
 * bottom-nav cell and drains the looper. tap clicks one row and returns the next intent that
 * Robolectric recorded as started. The first test walks every row and checks each intent's target,
 * reading the inner intent for share and mail; it then checks the last six analytics events in tap
 * order. The second test completes a purchase on the paywall first and expects the pro pill to be
 * hidden afterwards.
 */
package app.home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.Pair;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rendalin.tastebud.MainActivity;
import com.rendalin.tastebud.PremiumActivity;
import com.rendalin.tastebud.R;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The settings rows open the paywall, share, mail and the web pages, each logged. */
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    private MainActivity main;

    private void openSettings() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.bottomNav.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Taps the row and returns what it started.
    private Intent tap(int row) {
        main.findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity consumes the recorded intent, so each tap reads only the intent
        // its own click started.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void rowsOpenTheirTargetsAndLogTheirEvents() {
        openSettings();
        assertEquals(View.VISIBLE, main.findViewById(R.id.proPill).getVisibility());
        assertEquals(PremiumActivity.class.getName(), tap(R.id.proPill).getComponent().getClassName());
        // Share and contact start a chooser, so the intent that matters is the chooser's
        // EXTRA_INTENT extra.
        Intent share = tap(R.id.share).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Turn your ingredients into recipes with this app:\n"
                + "https://play.google.com/store/apps/details?id=com.rendalin.tastebud", share.getStringExtra(Intent.EXTRA_TEXT));
        Intent mail = tap(R.id.contact).getParcelableExtra(Intent.EXTRA_INTENT);
        assertArrayEquals(new String[]{"support@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("TasteBud App Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // The mail intent's selector carries only the mailto: scheme, while the extras carry the
        // address and subject.
        assertEquals("mailto:", mail.getSelector().getDataString());
        assertEquals("https://example.com", tap(R.id.website).getDataString());
        assertEquals("https://example.com/privacy", tap(R.id.privacy).getDataString());
        assertEquals("https://example.com/terms", tap(R.id.terms).getDataString());
        List<String> logged = new ArrayList<>();
        for (Pair<String, ?> event : FirebaseAnalytics.getInstance(main).events) {
            logged.add(event.first);
        }
        // Only the last six events are compared, since the list may hold events logged before
        // these taps. Both legal rows log the same event name.
        assertEquals(List.of("OPEN_PRO_PAGE", "SHARE_APP", "EMAIL_DEV", "WEBSITE_MAIN_PAGE", "WEBSITE_OPEN_LEGALS",
                "WEBSITE_OPEN_LEGALS"), logged.subList(logged.size() - 6, logged.size()));
    }

    @Test
    public void subscriberSeesNoProPill() {
        PremiumActivity paywall = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        // Approval is set up before the click, so the purchase that the buy section starts
        // succeeds.
        y5.b_2.approveNextPurchase();
        paywall.findViewById(R.id.buySection).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Settings is built only after the purchase, so it reads the subscribed state. INVISIBLE
        // hides the pill but keeps its layout space.
        openSettings();
        assertEquals(View.INVISIBLE, main.findViewById(R.id.proPill).getVisibility());
    }
}
