/*
 * Robolectric tests for the bottom navigation. tap clicks a cell and checks whether the fragment
 * container's first child got a fade animation. When it did, tap also checks that the tapped
 * cell's background colour differs from the next cell's, then drains the looper and returns the
 * activity title. Setting the static MainActivity.initialized flag makes a tap show a toast and
 * leave the screen unchanged.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;

import com.rendalin.tastebud.MainActivity;
import com.rendalin.tastebud.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The bottom navigation's cells show saved recipes, home and settings. */
@RunWith(RobolectricTestRunner.class)
public class NavigationListenerTest {

    /**
     * Each test gets a fresh activity, because JUnit builds a new test instance for every test
     * method.
     */
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    private int colour(int cell) {
        return ((ColorDrawable) main.bottomNav.getChildAt(cell).getBackground()).getColor();
    }

    // Taps a cell; returns the new title, after checking the shown view fades in and a shown cell stands out.
    private CharSequence tap(int cell, boolean fades) {
        main.bottomNav.getChildAt(cell).performClick();
        ViewGroup container = main.findViewById(R.id.fragment_container);
        // The animation is checked before idling, while the fade is still attached to the new
        // view.
        assertEquals(fades, container.getChildAt(0).getAnimation() != null);
        if (fades) {
            // (cell + 1) % 3 keeps the neighbour inside the three cells; tapping cell 2 compares
            // it with cell 0.
            assertNotEquals(colour(cell), colour((cell + 1) % 3));
        }
        shadowOf(Looper.getMainLooper()).idle();
        return main.getTitle();
    }

    @Test
    public void cellsShowTheirScreensWithAFadeIn() {
        assertEquals("Home", main.getTitle());
        assertEquals("List", tap(0, true));
        assertEquals("Settings", tap(2, true));
        assertEquals("Home", tap(1, true));
    }

    @Test
    public void duringARequestATapOnlySaysPleaseWait() {
        MainActivity.initialized = true;
        assertEquals("Home", tap(2, false));
        assertEquals("Please wait...", ShadowToast.getTextOfLatestToast());
        // The flag is static, so it is reset here to keep it from carrying into other tests.
        MainActivity.initialized = false;
    }
}
