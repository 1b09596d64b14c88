/*
 * Turns a bottom-navigation selection into a MainActivity screen change. invoke casts the selected
 * cell, passes it to showCell and always returns null. showCell switches on the stored kind a
 * second time. The static MainActivity.initialized flag is read on every tap, so navigation
 * unblocks as soon as it turns false, with no new listener needed.
 */
package app.home;

import android.widget.Toast;

import com.rendalin.tastebud.MainActivity;

import kotlin.jvm.functions.Function1;

public final class NavigationListener implements Function1 {
    /**
     * Fixed at construction; both invoke and showCell branch on it.
     */
    public final int kind;
    public final MainActivity activity;


    public NavigationListener(final MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(final Object o) {
        // Every kind goes to showCell. The switch there decides what happens, and kind 0
        // ignores the cell.
        switch (kind) {
            default: {
                // Throws ClassCastException if the argument is not an x6.b_2.
                showCell((x6.b_2) o);
                // The Function1 result is always null; callers get no value back.
                return null;
            }
            case 0: {
                showCell((x6.b_2) o);
                return null;
            }
            case 1: {
                showCell((x6.b_2) o);
                return null;
            }
        }
    }

    public final void showCell(x6.b_2 cell) {
        // Kind 1 and any unknown kind behave the same. While MainActivity.initialized is true only
        // a toast is shown. Otherwise cell.a picks the screen: 0 saved recipes, 1 home, anything
        // else settings.
        switch (kind) {
            default: {
                // The guard is inverted: navigation happens only while the flag is false.
                if (!MainActivity.initialized) {
                    if (cell.a == 0) {
                        activity.showListFragment();
                    } else if (cell.a == 1) {
                        activity.showHomeFragment();
                    } else {
                        // Example: cell.a of 2, or -1, lands here, because every value other than
                        // 0 and 1 means settings.
                        activity.showSettingsFragment();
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
                    if (cell.a == 0) {
                        activity.showListFragment();
                    } else if (cell.a == 1) {
                        activity.showHomeFragment();
                    } else {
                        activity.showSettingsFragment();
                    }
                } else {
                    Toast.makeText(activity.getApplicationContext(), "Please wait...", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }

    }
}
