/*
 * Robolectric tests for the saved-recipes tab. openSaved builds MainActivity, writes rows straight
 * into recipe_table, taps the first bottom-nav cell and drains the main looper, so the list is
 * laid out before the assertions read its children. The first test checks that rows appear newest
 * first. It then checks that tapping a row switches to the home screen, which shows that recipe's
 * parsed title, subtitle, steps and a Saved label. The second test checks what an empty table
 * shows.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.rendalin.tastebud.MainActivity;
import com.rendalin.tastebud.R;

import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The saved recipes tab lists the recipe table; tapping one opens its detail on home. */
@RunWith(RobolectricTestRunner.class)
public class ListFragmentTest {

    private MainActivity main;

    // Starts the main screen with these saved recipe texts (oldest first) and opens the saved tab.
    private RecyclerView openSaved(String... recipes) {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < recipes.length; i++) {
            ContentValues row = new ContentValues();
            // Epochs 1000, 1001 and so on rise with the argument index, so the last recipe passed
            // is the newest row. The first test relies on this to find Pancakes at child 1.
            row.put("epoch", "" + (1000 + i));
            row.put("recipe", recipes[i]);
            main.recipeDatabase.getWritableDatabase().insert("recipe_table", null, row);
        }
        main.bottomNav.getChildAt(0).performClick();
        // The click's fragment switch and the list binding run on the main looper. Without idling,
        // the assertions would run before that work is done.
        shadowOf(Looper.getMainLooper()).idle();
        return main.findViewById(R.id.tasteList);
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void tappingASavedRecipeOpensItsDetailAsSaved() {
        RecyclerView list = openSaved("Title: Pancakes\nSubtitle: 20 min\nDescription: Fluffy.\nSteps:\n1. Mix.",
                "Title: Egg Fried Rice\nSubtitle: ~25 min\nDescription: Quick lunch.\nIngredients:\n- 2 eggs\n"
                        + "Steps:\n1. Beat the eggs.\n2. Fry the rice.\nNotes: Day-old rice.");
        assertEquals(2, list.getChildCount());
        assertEquals("Pancakes", text(list.getChildAt(1), R.id.itemName));
        // The stored subtitle is "20 min" but the row shows "~20 min", so the list adds the tilde
        // itself.
        assertEquals("~20 min", text(list.getChildAt(1), R.id.itemSubText));
        // Child 0 is the newest row, Egg Fried Rice.
        list.getChildAt(0).findViewById(R.id.itemLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Home", main.getTitle());
        View home = main.getWindow().getDecorView();
        assertEquals("Egg Fried Rice", text(home, R.id.mainTitle));
        // The home subtitle is built as "subtitle (description)": "~25 min" and "Quick lunch."
        // give this text, and the tilde already stored is not doubled.
        assertEquals("~25 min (Quick lunch.)", text(home, R.id.subTitle));
        RecyclerView steps = home.findViewById(R.id.tasteList);
        // Only the two numbered lines under Steps become rows, with their "N. " prefix removed;
        // ingredients and notes add no rows.
        assertEquals(2, steps.getChildCount());
        assertEquals("Fry the rice.", text(steps.getChildAt(1), R.id.itemName));
        assertEquals("Saved", text(home, R.id.saveText));
    }

    @Test
    public void noSavedRecipesShowsTheLoadingAnimationAndStatus() {
        RecyclerView list = openSaved();
        assertEquals(0, list.getChildCount());
        // With no rows, the loading animation and a status line stand in for the list.
        assertEquals(View.VISIBLE, main.findViewById(R.id.cookingLoad).getVisibility());
        TextView status = main.findViewById(R.id.subText);
        assertEquals(View.VISIBLE, status.getVisibility());
        assertEquals("No saved recipes yet", status.getText().toString());
    }
}
