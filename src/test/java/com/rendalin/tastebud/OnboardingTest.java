/*
 * Builds Onboarding to resumed, reads the URL spans of its legal text, then taps Start and checks
 * both the started intent and that the screen finishes.
 */
package com.rendalin.tastebud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.URLSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    // The legal links carry PRIVACY_URL and TERMS_URL; Start opens the paywall.
    @Test
    public void legalLinksAndStartOpensPaywall() {
        Onboarding onboarding = Robolectric.buildActivity(Onboarding.class).setup().get();
        Spanned legal = (Spanned) onboarding.legalText.getText();
        // Indexing links[1] needs at least two URL spans; fewer throws
        // ArrayIndexOutOfBoundsException.
        URLSpan[] links = legal.getSpans(0, legal.length(), URLSpan.class);
        assertEquals("https://example.com/privacy", links[0].getURL());
        assertEquals("https://example.com/terms", links[1].getURL());
        onboarding.startButton.performClick();
        assertEquals(PremiumActivity.class.getName(), shadowOf(onboarding).getNextStartedActivity().getComponent().getClassName());
        // Finishing means back from the paywall does not return to onboarding.
        assertTrue(onboarding.isFinishing());
    }
}
