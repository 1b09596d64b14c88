/*
 * Drives MainActivity under Robolectric against a RecipeServer started once for the class. The app
 * finds the server through the "functions.origin" system property, which is set before every test
 * and cleared after all of them. Each test starts from 7 stored credits plus the 3 daily ones and
 * waits until the display shows 10. The helpers add ingredients, tap and wait out the loading
 * title, and read rows. waitFor idles the main looper while worker threads run for real.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import com.rendalin.tastebud.MainActivity;
import com.rendalin.tastebud.R;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.RecipeServer;
import tabs.TabEntry;

/** The home screen's recipe flow from MainActivity against the local recipe server. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * Static, so one server serves every test in the class.
     */
    private static final RecipeServer server = new RecipeServer();
    private static String origin;
    private MainActivity activity;
    private HomeFragment home;

    @BeforeClass
    public static void startServer() throws Exception {
        // Returns the base address the app should call.
        origin = server.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // Cleared so the address does not leak into later test classes in the same JVM.
        System.clearProperty("functions.origin");
    }

    // Credits: 7 set in the prefs, plus the 3 daily credits MainActivity gives on an online resume (on an executor).
    @Before
    public void openHome() {
        // Set again for each test because one test points it at its own fake server.
        System.setProperty("functions.origin", origin);
        // commit writes synchronously, so the activity reads 7 when it starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("user_prefs", Context.MODE_PRIVATE)
                .edit().putInt("credits", 7).commit();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        home = activity.homeFragment;
        // The daily credits are added on an executor and shown by a posted UI task, so the display
        // reaches 10 only after both have run.
        waitFor(() -> text(home.creditsText).equals("10"));
    }

    private void waitFor(BooleanSupplier done) {
        // Polls for up to 10 seconds: each round runs pending main-looper tasks, checks the
        // condition, then sleeps 20 ms so worker threads can progress.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private View row(int i) {
        return home.tasteList.getChildAt(i);
    }

    private String rowText(int i, int id) {
        return text(row(i).findViewById(id));
    }

    private void add(String... items) {
        for (String item : items) {
            home.inputBox.setText(item);
            home.addButton.performClick();
        }
    }

    private void tap(View view, String loading) {
        view.performClick();
        // Checked right after the click, before any idling, so the loading state must be shown
        // synchronously and the request must finish later.
        assertEquals(loading, text(home.mainTitle));
        assertTrue(home.loadingAnimation.isShown() && home.loadingAnimation.getDrawable() != null);
        // Ends when the title changes, either to results or back to the start title on failure.
        waitFor(() -> !text(home.mainTitle).equals(loading));
    }

    private void cook(String... items) {
        add(items);
        tap(home.cookButton, "Finding Recipes...");
    }

    private void startScreenWithToast(String toast) {
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertEquals("AI Recipe Generator", text(home.mainTitle));
        assertEquals(View.VISIBLE, home.inputSection.getVisibility());
        assertEquals(View.VISIBLE, home.cookButton.getVisibility());
        assertEquals(View.INVISIBLE, home.loadingAnimation.getVisibility());
    }

    private static TextView tab(com.google.android.material.tabs.TabLayout tabs, int i) {
        return ((TabEntry) tabs.d.get(i)).view;
    }

    private static boolean wholeOnScreen(View view) {
        Rect shown = new Rect();
        // True only when the view is fully visible: the visible height equals the full height.
        return view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight();
    }

    // Drags the list up by this many pixels, starting on a row.
    private void dragUp(View list, int by) {
        float x = list.getWidth() / 2f;
        // Press at y 10, move up by half and then the full distance, and lift; with by 2000 the y
        // values are 10, -990, -1990, -1990.
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, by / 2}, {MotionEvent.ACTION_MOVE, by}, {MotionEvent.ACTION_UP, by}}) {
            list.dispatchTouchEvent(MotionEvent.obtain(0, 0, step[0], x, 10 - step[1], 0));
        }
    }

    private int drawableOf(ImageView view) {
        // The resource id the shown drawable was made from, used to compare icon states.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private long savedRows() {
        // Counts stored rows directly, without going through the UI.
        return DatabaseUtils.queryNumEntries(activity.recipeDatabase.getReadableDatabase(), "recipe_table");
    }

    @Test
    public void ingredientsAreAddedByButtonAndKeyboardAndRemovedByTap() {
        assertEquals(View.GONE, home.cookButton.getVisibility());
        add("egg");
        home.inputBox.setText("rice");
        // The keyboard's Done action must add the ingredient just as the button does.
        home.inputBox.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("", text(home.inputBox));
        assertEquals(2, home.tasteList.getChildCount());
        assertEquals("rice", rowText(1, R.id.itemName));
        assertEquals(View.VISIBLE, home.cookButton.getVisibility());
        // Tapping a row removes it: egg goes, and rice moves to index 0.
        row(0).performClick();
        assertEquals("rice", rowText(0, R.id.itemName));
        row(0).performClick();
        assertEquals(0, home.tasteList.getChildCount());
        assertEquals(View.GONE, home.cookButton.getVisibility());
    }

    @Test
    public void cookShowsRecipesOfTheChosenMealType() {
        ((TabEntry) home.mealTypeTabs.d.get(0)).view.performClick();
        // The selected tab's text color must differ from an unselected one.
        assertNotEquals(tab(home.mealTypeTabs, 0).getCurrentTextColor(), tab(home.mealTypeTabs, 1).getCurrentTextColor());
        cook("chicken", "rice");
        assertEquals("Choose Recipe", text(home.mainTitle));
        assertEquals(3, home.tasteList.getChildCount());
        for (int i = 0; i < 3; i++) {
            // Each result name mentions an ingredient and ends in one of four dish words.
            assertTrue(rowText(i, R.id.itemName).matches(".*(Chicken|Rice).* (Scramble|Omelette|Hash|Toast)"));
            assertTrue(rowText(i, R.id.itemSubText).matches("~\\d+ min.*"));
        }
        // One cook costs one credit, taking 10 to 9.
        assertEquals("9", text(home.creditsText));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi") // the start command's screen, where five steps are taller than the list
    public void recipeDetailShowsStepsIngredientsSearchAndRestart() {
        cook("chicken");
        String title = rowText(1, R.id.itemName);
        tap(row(1), "Getting Instructions...");
        assertEquals(title, text(home.mainTitle));
        assertTrue(text(home.subTitle).matches(".+ \\(A .+ built around chicken\\.\\)"));
        assertEquals(5, home.tasteList.getChildCount());
        assertEquals("5", rowText(4, R.id.itemLabel));
        // On this small screen the fifth step starts partly hidden; dragging must scroll it fully
        // into view.
        assertFalse(wholeOnScreen(row(4)));
        dragUp(home.tasteList, 2000);
        assertTrue(wholeOnScreen(row(4)));
        ImageView mark = row(0).findViewById(R.id.more);
        // Each tap toggles a step's tick icon.
        row(0).performClick();
        assertEquals(R.drawable.ic_circle_select, drawableOf(mark));
        row(0).performClick();
        assertEquals(R.drawable.ic_circle_unselect, drawableOf(mark));
        ((TabEntry) home.mealViewTabs.d.get(1)).view.performClick();
        // Settings, then home: the fragment is fetched again, and the ingredients tab must still
        // be selected with its list shown.
        activity.bottomNav.getChildAt(2).performClick();
        activity.bottomNav.getChildAt(1).performClick();
        home = activity.homeFragment;
        assertNotEquals(tab(home.mealViewTabs, 0).getCurrentTextColor(), tab(home.mealViewTabs, 1).getCurrentTextColor());
        // c holds the selected tab index.
        assertEquals(1, home.mealViewTabs.c);
        assertEquals("salt and pepper", rowText(home.tasteList.getChildCount() - 1, R.id.itemName));
        ((TabEntry) home.mealViewTabs.d.get(0)).view.performClick();
        assertEquals(5, home.tasteList.getChildCount());
        // Both the title and the subtitle open a web search for the recipe title.
        for (View view : new View[]{home.mainTitle, home.subTitle}) {
            view.performClick();
            Intent search = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, search.getAction());
            assertEquals("https://www.google.com/search?q=" + title, search.getDataString());
        }
        home.restartButton.performClick();
        assertEquals("AI Recipe Generator", text(home.mainTitle));
        assertEquals(0, home.tasteList.getChildCount());
        assertEquals(View.VISIBLE, home.inputSection.getVisibility());
        assertEquals(View.GONE, home.restartButton.getVisibility());
    }

    @Test
    public void saveTogglesTheStoredRecipeWhichReopensAsSaved() {
        cook("leek", "egg");
        tap(row(0), "Getting Instructions...");
        home.saveButton.performClick();
        assertEquals("Saved", text(home.saveText));
        assertEquals(R.drawable.ic_saved, drawableOf(home.bookmarkIcon));
        // Saving stores exactly one row.
        assertEquals(1L, savedRows());
        home.restartButton.performClick();
        // Relies on the server giving the same first recipe for the same ingredients, so the
        // reopened recipe must show as already saved.
        cook("leek", "egg");
        tap(row(0), "Getting Instructions...");
        assertEquals("Saved", text(home.saveText));
        home.saveButton.performClick();
        assertEquals("Save", text(home.saveText));
        assertEquals(R.drawable.ic_unsaved, drawableOf(home.bookmarkIcon));
        assertEquals(0L, savedRows());
    }

    @Test
    public void emptyAndMaxIngredientsAreRefused() {
        home.addButton.performClick();
        assertEquals("Please type ingredient", ShadowToast.getTextOfLatestToast());
        // The sixth add is refused; five is the limit.
        add("a", "b", "c", "d", "e", "f");
        assertEquals("Max Ingredients Limit Reached", ShadowToast.getTextOfLatestToast());
        assertEquals(5, home.tasteList.getChildCount());
    }

    @Test
    public void offlineOrAFailureRollRefusesTheRequestAndSpendsNothing() {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = manager.getActiveNetworkInfo();
        // A null active network makes the app treat the device as offline.
        shadowOf(manager).setActiveNetworkInfo(null);
        add("egg");
        home.cookButton.performClick();
        startScreenWithToast("No Internet Connection");
        shadowOf(manager).setActiveNetworkInfo(online);
        // A rate of 1 refuses every request.
        xb.c_2.getInstance(activity).values.put("SERVICE_FAILURE_RATE", "1");
        home.cookButton.performClick();
        startScreenWithToast("Service Unavailable. Try again later.");
        // Neither refusal spent a credit.
        assertEquals("10", text(home.creditsText));
    }

    @Test
    public void requestCarriesTheInputAndFailedOrIncompleteAnswersRestoreTheStart() throws Exception {
        // Port 0 lets the system choose a free port, bound to loopback only.
        HttpServer fake = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        String[] sent = new String[2];
        String[] answers = {"{\"error\":{\"status\":\"INTERNAL\",\"message\":\"down\"}}",
            "{\"result\":\"Title: Egg Toast\\nDescription: Toast.\\nIngredients:\\n- egg\\nSteps:\\n1. Fry.\"}"};
        // Kept in an array so the handler lambda can increment it.
        int[] call = {0};
        fake.createContext("/", exchange -> {
            sent[0] = exchange.getRequestURI().getPath();
            sent[1] = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] body = answers[call[0]].getBytes(StandardCharsets.UTF_8);
            // The first call gets a 500 with an error body. The second gets a 200 holding one
            // recipe without Subtitle or Notes. Both must end on the start screen.
            exchange.sendResponseHeaders(call[0]++ == 0 ? 500 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        fake.start();
        System.setProperty("functions.origin", "http://127.0.0.1:" + fake.getAddress().getPort());
        try {
            ((TabEntry) home.mealTypeTabs.d.get(0)).view.performClick();
            cook("egg", "rice");
            startScreenWithToast("Error Occurred.");
            assertEquals("/getRecipe", sent[0]);
            JSONObject data = new JSONObject(sent[1]).getJSONObject("data");
            // Expected key and value pairs of the request's data object, compared as strings.
            String[] sentData = {"ingredients", "egg, rice", "mealType", "Breakfast", "resultCount", "3",
                "maxTokenResponse", "800", "timeout", "60", "model", "recipe-model"};
            for (int i = 0; i < sentData.length; i += 2) {
                assertEquals(sentData[i + 1], data.getString(sentData[i]));
            }
            // Cleared so the second check cannot pass on the first toast.
            ShadowToast.reset();
            tap(home.cookButton, "Finding Recipes...");
            startScreenWithToast("Error Occurred.");
        } finally {
            // Stops the fake server at once, even when an assertion failed.
            fake.stop(0);
        }
    }
}
