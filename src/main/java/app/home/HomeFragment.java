/*
 * Drives the home screen, moving between an ingredient entry screen, a loading view, a list of
 * recipe choices and a recipe detail view. The fragment shares its lists with MainActivity, so the
 * three adapters built in onCreate render activity-owned data, and refreshTabsAndList picks the
 * screen from which of those lists are non-empty. findRecipes and showInstructions each send a
 * parameter map to a named cloud function and pass the reply through ValueWrapper to
 * RecipeTaskListener. findRecipes stores the joined ingredients in activity.query, which the later
 * instruction call reads. Pro users are charged one credit per call, and updateQuotaDisplay
 * redraws the balance.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.rendalin.tastebud.MainActivity;
import com.rendalin.tastebud.R;

import prefs.CreditManager;
import callable.BehaviorHolder;
import cloud.JsonCodec;
import androidx.core.content.ContextCompat;
import util.AppUtils;
import config.ConfigHolder;
import app.support.ComponentHolder;
import tabs.TabButton;
import tabs.TabEntry;
import recipe.ui.IngredientClickListener;
import recipe.ui.InstructionClickListener;
import recipe.ui.RecipeAdapter;
import recipe.ui.RecipeClickListener;
import app.util.ValueWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements all three click callbacks, so each adapter can take the fragment itself as its
 * listener; the public fields are read directly by the static addIngredient.
 */
public class HomeFragment extends Fragment implements IngredientClickListener, RecipeClickListener, InstructionClickListener {

    public Context context;
    public EditText inputBox;
    public ConstraintLayout addButton, cookButton, inputSection, quotaSection, saveButton, restartButton;
    public TextView mainTitle, creditsText, subTitle, saveText;
    public ImageView bookmarkIcon, creditsIcon;
    public LottieAnimationView loadingAnimation;
    public RecyclerView tasteList;

    public TabLayout mealTypeTabs;

    public MainActivity activity;
    public TabLayout mealViewTabs;

    /**
     * The first three wrap the activity's ingredient, recipe and detail lists, so any change made
     * to those lists must be followed by a notify call on the matching adapter.
     */
    public RecipeAdapter ingredientAdapter, recipeAdapter, detailAdapter, historyAdapter;
    public CreditManager quota;
    public ConfigHolder configHolder;
    public ComponentHolder analytics;

    @Override
    public final void onCreate(Bundle instance) {
        super.onCreate(instance);
        // The context and host activity are cached here, while the fragment is attached, for use
        // by the later view and click callbacks.
        context = getContext();
        // The host must be a MainActivity, or this cast throws ClassCastException.
        activity = (MainActivity) getActivity();
        configHolder = new ConfigHolder(context);
        analytics = new ComponentHolder(context);
        quota = new CreditManager(context,10);
        // Because the fragment implements all three listener interfaces, the casts pick which
        // RecipeAdapter constructor each adapter is built with.
        ingredientAdapter = new RecipeAdapter(activity.ingredientItems, context, (IngredientClickListener) this);
        recipeAdapter = new RecipeAdapter(activity.recipeItems, context, (RecipeClickListener) this);
        detailAdapter = new RecipeAdapter(activity.detailItems, context, (InstructionClickListener) this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle instance) {
        activity.setTitle("Home");
        // Inflating with a null parent means the layout's root parameters are not resolved against
        // the container.
        View rootView = inflater.inflate(R.layout.frament_home, null);

        creditsText = rootView.findViewById(R.id.credits);
        mealTypeTabs = rootView.findViewById(R.id.mealTypeTabs);
        mealViewTabs = rootView.findViewById(R.id.mealViewTabs);
        quotaSection = rootView.findViewById(R.id.userQuotaSection);
        creditsIcon = rootView.findViewById(R.id.creditsIcon);
        inputSection = rootView.findViewById(R.id.inputSection);
        restartButton = rootView.findViewById(R.id.restartButton);
        addButton = rootView.findViewById(R.id.addButton);
        mainTitle = rootView.findViewById(R.id.mainTitle);
        subTitle = rootView.findViewById(R.id.subTitle);
        cookButton = rootView.findViewById(R.id.cookButton);
        loadingAnimation = rootView.findViewById(R.id.cookingLoad);
        tasteList = rootView.findViewById(R.id.tasteList);
        bookmarkIcon = rootView.findViewById(R.id.bookmark);
        saveButton = rootView.findViewById(R.id.saveButton);
        inputBox = rootView.findViewById(R.id.inputBox);
        saveText = rootView.findViewById(R.id.saveText);

        // Credits matter only to pro users, so the badge is made invisible rather than gone for
        // others, which keeps its space in the layout.
        if (quota.isPro())
        {
            quotaSection.setVisibility(View.VISIBLE);
        }
        else
        {
            quotaSection.setVisibility(View.INVISIBLE);
        }

        // Each RecipeButtonListener here is built with a different integer code for the control it
        // is attached to.
        quotaSection.setOnClickListener(new RecipeButtonListener(this,1));

        // Tab order fixes the indexes used elsewhere: findRecipes maps activity.currentTab 0 to
        // Breakfast and 1 to Lunch, and refreshTabsAndList treats index 1 of the view tabs as
        // Ingredients.
        addTab(mealTypeTabs, "Breakfast");
        addTab(mealTypeTabs, "Lunch");
        addTab(mealTypeTabs, "Dinner");

        addTab(mealViewTabs, "Steps");
        addTab(mealViewTabs, "Ingredients");

        mainTitle.setOnClickListener(new RecipeButtonListener(this,2));
        subTitle.setOnClickListener(new RecipeButtonListener(this,3));

        // register the tab selection listeners once each
        TabSelectListener mealTypeListener = new TabSelectListener(this, 0);
        // The contains check keeps the same listener from being registered twice. It depends on
        // how TabSelectListener defines equality.
        ArrayList mealTypeListeners = mealTypeTabs.N;
        if (!mealTypeListeners.contains(mealTypeListener)) {
            mealTypeListeners.add(mealTypeListener);
        }
        TabSelectListener mealViewListener = new TabSelectListener(this, 1);
        ArrayList mealViewListeners = mealViewTabs.N;
        if (!mealViewListeners.contains(mealViewListener)) {
            mealViewListeners.add(mealViewListener);
        }

        // Both limits arrive as strings from remote config and go through Integer.parseInt, which
        // throws NumberFormatException on a non-numeric value.
        int inputLimit = Integer.parseInt(configHolder.remoteConfig.getString("FREE_USER_CHAR_LIMIT"));
        if (!quota.isPro()) {
            inputLimit = Integer.parseInt(configHolder.remoteConfig.getString("PRO_USER_CHAR_LIMIT"));
        }

        // A single LengthFilter replaces any filters set in the layout, so with a limit of 40 a
        // 41st typed character is rejected.
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new InputFilter.LengthFilter(inputLimit);
        inputBox.setFilters(filters);

        // Drawn without the pulse, since no credit has changed when the view is first shown.
        updateQuotaDisplay(false);

        // Runs only after every view is found and the tabs exist, because it selects a tab by
        // index and restores whichever screen the activity's lists describe, for example when the
        // view is recreated.
        refreshTabsAndList();

        restartButton.setOnClickListener(new RecipeButtonListener(this,4));
        restartButton.setOnClickListener(new RecipeButtonListener(this,5));
        saveButton.setOnClickListener(new RecipeButtonListener(this,6));

        cookButton.setOnClickListener(new RecipeButtonListener(this,7));

        inputBox.setOnEditorActionListener(new IngredientActionListener(this, 1));

        addButton.setOnClickListener(new RecipeButtonListener(this,0));


        return rootView;
    }

    /**
     * Checks for empty input first, then the count cap, and only then appends, so a blank entry
     * reports the empty message even when the list is full.
     */
    public static void addIngredient(HomeFragment fragment) {
        int freeMaxIngredients = Integer.parseInt(fragment.configHolder.remoteConfig.getString("FREE_MAX_INGREDIENTS"));

        int maxIngredients = freeMaxIngredients;
        if (!fragment.quota.isPro()) {
            maxIngredients = Integer.parseInt(fragment.configHolder.remoteConfig.getString("PRO_MAX_INGREDIENTS"));
        }

        // Trimming before the length test makes an entry of only spaces count as empty.
        if (fragment.inputBox.getText().toString().trim().length() == 0) {
            Toast.makeText(fragment.context,"Please type ingredient",
                    Toast.LENGTH_SHORT).show();
        } else if (fragment.activity.ingredientItems.size() >= maxIngredients) {
            // The >= test refuses the add once the list already holds the maximum: with a cap of 5
            // and 5 items present, the sixth is rejected.
            Toast.makeText(fragment.context,"Max Ingredients Limit Reached",
                    Toast.LENGTH_SHORT).show();
        } else {
            String inputText = fragment.inputBox.getText().toString().trim();
            fragment.activity.ingredientItems.add(inputText);
            // Notifies the index the item was appended at (size minus one), so only that cell is
            // inserted; the cook button is then shown because the list is now non-empty.
            fragment.ingredientAdapter.notifyItemInserted(fragment.activity.ingredientItems.size()-1);
            fragment.inputBox.setText("");
            fragment.cookButton.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Removes the tapped ingredient from the shared list; if the list is already empty, the click
     * instead shows value as a long toast.
     */
    @Override
    public final void onItemClick(View view, int position, String value) {
            if (activity.ingredientItems.size() > 0) {
                ingredientAdapter.notifyItemRemoved(position);
                activity.ingredientItems.remove(position);
                // An emptied list hides the cook button, because no ingredients are left to send.
                if (activity.ingredientItems.size() == 0) {
                    cookButton.setVisibility(View.GONE);
                }
            } else {
                Toast.makeText(context,value,
                        Toast.LENGTH_LONG).show();
            }
    }

    /**
     * Flips the selected flag of the tapped detail item in place and redraws that row only; a step
     * at position 2 with selected false becomes true.
     */
    @Override
    public final void onInstructionClick(View view, int position, String value) {
        boolean currentValue = activity.detailItems.get(position).selected;
        activity.detailItems.get(position).selected = !currentValue;
        detailAdapter.notifyItemChanged(position);
    }

    /**
     * Pro users with zero or negative credits get the purchase dialog instead of a request, and
     * MainActivity.initialized is cleared; everyone else must be online and then pass the failure
     * gate before showInstructions runs.
     */
    @Override
    public final void onRecipeClick(View view, int position, String value) {
        if (quota.isPro() && quota.getCredits()<=0) {
            activity.showQuickBuyDialog();
            MainActivity.initialized = false;
        } else {
            if (AppUtils.isOnline(context))
            {
                // The rate acts as a probability: Math.random returns a value in [0, 1), so a rate
                // of 0.25 sends about one click in four to the unavailable branch. A rate of 0
                // skips the draw entirely.
                if (configHolder.getFailureRate() > 0) {
                    double rand = Math.random();
                    if (rand <= configHolder.getFailureRate())
                    {
                        Toast.makeText(context,"Service Unavailable. Try again later.",
                                Toast.LENGTH_LONG).show();
                        // The failure branch restores the start title and redraws from the
                        // unchanged lists, so the recipe choices stay available for another try.
                        mainTitle.setText("AI Recipe Generator");
                        refreshTabsAndList();
                    }
                    else
                    {
                        // Only the clicked recipe's title is passed on; the ingredients come from
                        // activity.query, set earlier by findRecipes.
                        showInstructions(activity.recipeItems.get(position).title);
                    }
                }
                else
                {
                    showInstructions(activity.recipeItems.get(position).title);
                }

            }
            else
            {
                Toast.makeText(context,"No Internet Connection",
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Switches to the loading view, charges a pro user one credit, and asks the
     * getRecipeInstructions cloud function about mealName; the reply goes through ValueWrapper and
     * then RecipeTaskListener with code 1.
     */
    public final void showInstructions(String mealName) {
        mainTitle.setText("Getting Instructions...");
        inputSection.setVisibility(View.GONE);
        loadingAnimation.setVisibility(View.VISIBLE);
        tasteList.setVisibility(View.INVISIBLE);
        cookButton.setVisibility(View.INVISIBLE);
        mealTypeTabs.setVisibility(View.INVISIBLE);
        restartButton.setVisibility(View.GONE);

        // activity.query holds the string joined by findRecipes, so this call depends on a recipe
        // search having run first in the same activity.
        String userInput = activity.query;
        MainActivity.initialized = true;
        activity.showInterstitialAd();

        // The credit is taken when the request is sent, before any reply, and the badge is redrawn
        // with the pulse through the activity's homeFragment reference.
        if (activity.preferences.isPro()) {
            activity.preferences.setCredits(activity.preferences.getCredits()-1);
            activity.homeFragment.updateQuotaDisplay(true);
        }

        Map<String, Object> data = new HashMap<>();
        data.put("mealName",mealName);
        data.put("ingredients",userInput);
        data.put("timeout", Integer.parseInt(activity.remoteConfig.remoteConfig.getString("REQUEST_TIMEOUT")));

        int maxTokenResponse = Integer.parseInt(activity.remoteConfig.remoteConfig.getString("FREE_USER_MAX_TOKEN_RESPONSE"));
        if (!activity.preferences.isPro()) {
            maxTokenResponse = Integer.parseInt(activity.remoteConfig.remoteConfig.getString("PRO_USER_MAX_TOKEN_RESPONSE"));
        }

        int recipeResultCount = Integer.parseInt(activity.remoteConfig.remoteConfig.getString("FREE_RECIPE_RESULT_COUNT"));
        if (!activity.preferences.isPro()) {
            recipeResultCount = Integer.parseInt(activity.remoteConfig.remoteConfig.getString("PRO_RECIPE_RESULT_COUNT"));
        }

        data.put("maxTokenResponse", maxTokenResponse);
        data.put("model", activity.remoteConfig.remoteConfig.getString("BASE_CHAT_MODEL_NAME"));
        // timeout and maxTokenResponse are sent as integers, but resultCount is turned into a
        // string by concatenation, so 3 is sent as "3".
        data.put("resultCount", recipeResultCount+"");

        new BehaviorHolder(activity.functions, "getRecipeInstructions", new JsonCodec())
                .invoke(data)
                .continueWith(new ValueWrapper(activity, 26))
                .addOnCompleteListener(new RecipeTaskListener(this,1));
    }

    /**
     * Sends the current ingredients and meal type to the recipe lookup. Results are handled by
     * ValueWrapper and RecipeTaskListener.
     */
    public final void findRecipes() {
        mainTitle.setText("Finding Recipes...");
        inputSection.setVisibility(View.GONE);
        loadingAnimation.setVisibility(View.VISIBLE);
        tasteList.setVisibility(View.INVISIBLE);
        cookButton.setVisibility(View.INVISIBLE);
        mealTypeTabs.setVisibility(View.INVISIBLE);

        // Hides the soft keyboard using the input box's window token, since the input section has
        // just been hidden.
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(inputBox.getWindowToken(), 0);
        // Joins the items with a comma and a space and no trailing separator: egg, rice, onion
        // becomes "egg, rice, onion", a single item gets no comma, and an empty list yields an
        // empty string.
        String userInput = "";
        for (int i = 0; i < activity.ingredientItems.size(); i++) {
            if (i == activity.ingredientItems.size() - 1) {
                userInput += activity.ingredientItems.get(i);
            } else {
                userInput += activity.ingredientItems.get(i) + ", ";
            }

        }

        // Any tab index other than 0 or 1, including -1, is treated as Dinner.
        int currentTabId = activity.currentTab;
        String mealType;
        if (currentTabId == 0) {
            mealType = "Breakfast";
        } else if (currentTabId == 1) {
            mealType = "Lunch";
        } else {
            mealType = "Dinner";
        }

        // Saved on the activity so that showInstructions can send the same ingredients with the
        // chosen meal.
        activity.query = userInput;
        MainActivity.initialized = true;
        activity.showInterstitialAd();

        if (activity.preferences.isPro()) {
            activity.preferences.setCredits(activity.preferences.getCredits()-1);
            activity.homeFragment.updateQuotaDisplay(true);
        }

        Map<String, Object> data = new HashMap<>();
        data.put("ingredients",userInput);
        data.put("mealType",mealType);
        data.put("timeout", Integer.parseInt(activity.remoteConfig.remoteConfig.getString("REQUEST_TIMEOUT")));

        int maxTokenResponse = Integer.parseInt(activity.remoteConfig.remoteConfig.getString("FREE_USER_MAX_TOKEN_RESPONSE"));
        if (!activity.preferences.isPro()) {
            maxTokenResponse = Integer.parseInt(activity.remoteConfig.remoteConfig.getString("PRO_USER_MAX_TOKEN_RESPONSE"));
        }

        int recipeResultCount = Integer.parseInt(activity.remoteConfig.remoteConfig.getString("FREE_RECIPE_RESULT_COUNT"));
        if (!activity.preferences.isPro()) {
            recipeResultCount = Integer.parseInt(activity.remoteConfig.remoteConfig.getString("PRO_RECIPE_RESULT_COUNT"));
        }

        data.put("maxTokenResponse", maxTokenResponse);
        data.put("model", activity.remoteConfig.remoteConfig.getString("BASE_CHAT_MODEL_NAME"));
        data.put("resultCount", recipeResultCount+"");

        // Calls the getRecipe function and uses RecipeTaskListener code 0, where showInstructions
        // uses code 1.
        new BehaviorHolder(activity.functions, "getRecipe", new JsonCodec())
                .invoke(data)
                .continueWith(new ValueWrapper(activity, 26))
                .addOnCompleteListener(new RecipeTaskListener(this,0));
    }

    /**
     * Builds the search page URL from the query and hands it to an ACTION_VIEW intent so the
     * system picks the app that opens it; startActivity needs the fragment to be attached.
     */
    public final void searchGoogle(String query) {
        Uri uri = Uri.parse("https://www.google.com/search?q=" + query);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    /**
     * Rebuilds the screen from the activity's lists. The order of checks is the precedence:
     * ingredients on the input screen, then recipe choices, then recipe detail, else the start screen.
     */
    public final void refreshTabsAndList() {
        // select the meal type tab stored in the activity
        int currentTab = activity.currentTab;
        TabEntry tab = null;
        // The index is checked against the live tab count before the tab is looked up, and the tab
        // is then selected again on every redraw.
        if (currentTab >= 0 && currentTab < mealTypeTabs.getTabCount()) {
            tab = (TabEntry) mealTypeTabs.d.get(currentTab);
        }
        // Selection goes through the tab's owning TabLayout, and a tab with no parent is rejected
        // with IllegalArgumentException.
        TabLayout parent = tab.parent;
        if (parent == null) {
            throw new IllegalArgumentException("Tab not attached to a TabLayout");
        }
        parent.g(tab);

        // This branch only rebinds the ingredient list and leaves visibility alone, because it
        // applies only while the input section is already showing.
        if (activity.ingredientItems.size() > 0 && inputSection.getVisibility() == View.VISIBLE) {
            tasteList.setAdapter(ingredientAdapter);
            tasteList.setLayoutManager(new GridLayoutManager(context, 1));
        } else if (activity.recipeItems.size() > 0) {
            mainTitle.setText("Choose Recipe");
            subTitle.setText("");
            subTitle.setVisibility(View.GONE);
            inputSection.setVisibility(View.GONE);
            saveButton.setVisibility(View.GONE);
            cookButton.setVisibility(View.GONE);
            loadingAnimation.setVisibility(View.INVISIBLE);
            tasteList.setVisibility(View.VISIBLE);
            mealTypeTabs.setVisibility(View.GONE);
            mealViewTabs.setVisibility(View.GONE);
            restartButton.setVisibility(View.VISIBLE);

            tasteList.setAdapter(recipeAdapter);
            tasteList.setLayoutManager(new LinearLayoutManager(context));
        } else if (activity.detailItems.size() > 0 && activity.selectedItem != null) {
            mainTitle.setText(activity.selectedItem.title);
            subTitle.setText(activity.selectedItem.subtitle + " (" + activity.selectedItem.description.trim() + ")");
            subTitle.setVisibility(View.VISIBLE);
            inputSection.setVisibility(View.GONE);
            saveButton.setVisibility(View.VISIBLE);
            cookButton.setVisibility(View.GONE);
            loadingAnimation.setVisibility(View.INVISIBLE);
            tasteList.setVisibility(View.VISIBLE);
            mealTypeTabs.setVisibility(View.GONE);
            restartButton.setVisibility(View.VISIBLE);
            mealViewTabs.setVisibility(View.VISIBLE);
            // The view tabs are matched by object identity: index 1 (Ingredients) when detailItems
            // is the same list object as selectedItem.ingredients, otherwise index 0 (Steps).
            mealViewTabs.g((TabEntry) mealViewTabs.d.get(activity.detailItems == activity.selectedItem.ingredients ? 1 : 0));

            tasteList.setAdapter(detailAdapter);
            tasteList.setLayoutManager(new LinearLayoutManager(context));

            // Looks up the recipe by name in recipe_table to label the save button; any matching
            // row counts as saved, and the cursor is closed on both paths.
            boolean isSaved = false;
            String query = "SELECT * FROM recipe_table WHERE recipe=?";
            SQLiteDatabase db = activity.recipeDatabase.getWritableDatabase();
            Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(activity.selectedItem.recipeName)});
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                isSaved = true;
                cursor.close();
            } else {
                isSaved = false;
                cursor.close();
            }

            if (isSaved) {
                bookmarkIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_saved));
                saveText.setText("Saved");
            } else {
                bookmarkIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_unsaved));
                saveText.setText("Save");
            }

        } else {
            mainTitle.setText("AI Recipe Generator");
            subTitle.setText("");
            saveText.setText("Save");
            subTitle.setVisibility(View.GONE);
            inputSection.setVisibility(View.VISIBLE);
            saveButton.setVisibility(View.INVISIBLE);
            // On the start screen the cook button shows only when ingredients were already typed;
            // one leftover item is enough to show it.
            cookButton.setVisibility(activity.ingredientItems.isEmpty() ? View.GONE : View.VISIBLE);
            loadingAnimation.setVisibility(View.INVISIBLE);
            tasteList.setVisibility(View.VISIBLE);
            mealTypeTabs.setVisibility(View.VISIBLE);
            restartButton.setVisibility(View.GONE);
            subTitle.setVisibility(View.GONE);
            mealViewTabs.setVisibility(View.INVISIBLE);
            bookmarkIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_unsaved));

            tasteList.setAdapter(ingredientAdapter);
            tasteList.setLayoutManager(new GridLayoutManager(context, 1));
        }
    }

    /**
     * Pro users see their balance, styled as a warning when it is exactly 0 and normally
     * otherwise, so a negative value gets the normal style; other users get an invisible, empty
     * badge.
     */
    public final void updateQuotaDisplay(boolean withAnimation) {
        if (quota.isPro())
        {
            quotaSection.setVisibility(View.VISIBLE);
            creditsText.setText(quota.getCredits()+"");
            if (quota.getCredits() == 0)
            {
                //no credit left
                quotaSection.setBackground(ContextCompat.getDrawable(context,R.drawable.button_delete));
                creditsText.setTextColor(ContextCompat.getColor(context,R.color.white));
                creditsIcon.setColorFilter(ContextCompat.getColor(context,R.color.white));
            }
            else
            {
                //credits left
                quotaSection.setBackground(ContextCompat.getDrawable(context,R.drawable.button_select));
                creditsText.setTextColor(ContextCompat.getColor(context,R.color.main_light));
                creditsIcon.setColorFilter(ContextCompat.getColor(context,R.color.main_light));
            }
        }
        else
        {
            quotaSection.setVisibility(View.INVISIBLE);
            creditsText.setText("");
        }

        if (withAnimation) {
            // When asked, the pulse plays after a 300 ms start offset, and it plays whether or not
            // the badge is visible.
            Animation pulse = AnimationUtils.loadAnimation(context, R.anim.pulse);
            pulse.setStartOffset(300);
            quotaSection.startAnimation(pulse);
        }

    }

    // Appends a labelled tab to the layout; the first tab added gets selected
    private static void addTab(TabLayout tabs, String text) {
        TabEntry tab = tabs.e();
        tab.setText(text);
        ArrayList tabList = tabs.d;
        boolean wasEmpty = tabList.isEmpty();
        // The new tab is appended, so its position equals the list size before the add.
        int position = tabList.size();
        if (tab.parent != tabs) {
            throw new IllegalArgumentException("Tab belongs to a different TabLayout.");
        }
        tab.position = position;
        tabList.add(position, tab);
        // The renumbering loop starts after the new tab; since the tab went at the end, count is
        // position + 1, the loop body does not run, and selectedPosition stays -1 when it is
        // stored.
        int count = tabList.size();
        int selectedPosition = -1;
        for (int i = position + 1; i < count; i++) {
            if (((TabEntry) tabList.get(i)).position == tabs.c) {
                selectedPosition = i;
            }
            ((TabEntry) tabList.get(i)).position = i;
        }
        tabs.c = selectedPosition;
        TabButton tabButton = tab.view;
        // The button starts unselected and inactive; it becomes selected only through the wasEmpty
        // branch below.
        tabButton.setSelected(false);
        tabButton.setActivated(false);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // When the two checked layout fields are 1 and 0, the tab gets width 0 and weight 1, so
        // the tabs split the strip evenly; otherwise each tab wraps its content.
        if (tabs.E == 1 && tabs.B == 0) {
            params.width = 0;
            params.weight = 1.0F;
        } else {
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.weight = 0.0F;
        }
        tabs.f.addView(tabButton, tab.position, params);
        if (wasEmpty) {
            TabLayout parent = tab.parent;
            if (parent == null) {
                throw new IllegalArgumentException("Tab not attached to a TabLayout");
            }
            parent.g(tab);
        }
    }

}
