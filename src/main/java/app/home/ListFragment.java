/*
 * Lists the recipes from the host MainActivity's recipeDatabase in a vertical RecyclerView, or
 * shows a loading animation and status text when there are none. onCreate resolves the context and
 * activity and builds a first adapter. onCreateView reads the recipes again and, if any exist,
 * attaches a new adapter wired to a SavedRecipeClickListener. A tap copies the chosen recipe into
 * fields on the activity and then asks it to show the home fragment.
 */
package app.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.rendalin.tastebud.MainActivity;
import com.rendalin.tastebud.R;

import java.util.ArrayList;

import config.ConfigHolder;
import model.RecipeItem;
import recipe.ui.RecipeAdapter;
import recipe.ui.RecipeClickListener;
import prefs.CreditManager;

/**
 * Shows the recipes held by the host activity's recipeDatabase. A tap selects a recipe and hands
 * it to the home fragment.
 */
public class ListFragment extends Fragment implements RecipeClickListener {
    /**
     * context and activity are set in onCreate and read by onCreateView and onRecipeClick, so
     * neither of those may run before it.
     */
    public Context context;
    public MainActivity activity;
    public RecipeAdapter adapter;
    public LottieAnimationView loadingAnimation;
    public TextView statusText;
    public RecyclerView recyclerView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        activity = (MainActivity) getActivity();

        new ConfigHolder(context);
        FirebaseAnalytics.getInstance(context);
        new CreditManager(context, 10);

        adapter = new RecipeAdapter(activity.recipeDatabase.getRecipes(), context, this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        activity.setTitle("List");

        View view = inflater.inflate(R.layout.frament_list, null);
        loadingAnimation = view.findViewById(R.id.cookingLoad);
        statusText = view.findViewById(R.id.subText);


        recyclerView = view.findViewById(R.id.tasteList);

       // With zero recipes the animation and status text stay visible, and the RecyclerView is
       // left with no adapter or layout manager.
       if(activity.recipeDatabase.getRecipes().size()>0)
       {
           loadingAnimation.setVisibility(View.INVISIBLE);
           statusText.setVisibility(View.INVISIBLE);
           // Replaces the adapter built in onCreate, whose listener was this fragment, with one
           // whose listener is a SavedRecipeClickListener built around this fragment.
           adapter = new RecipeAdapter(activity.recipeDatabase.getRecipes(), context, new SavedRecipeClickListener(ListFragment.this));
           recyclerView.setAdapter(adapter);
           recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
           adapter.notifyDataSetChanged();
       }
       else
           {
               loadingAnimation.setVisibility(View.VISIBLE);
               statusText.setVisibility(View.VISIBLE);
           }
        return view;
    }

    @Override
    public void onRecipeClick(View v, int position, String masterUid) {
        // The position is looked up in the saved recipes as they are at tap time.
        RecipeItem selectedItem = activity.recipeDatabase.getRecipes().get(position);
        activity.selectedItem = selectedItem;
        activity.detailItems = selectedItem.items;
        // The recipe and ingredient lists are replaced with new empty lists, so lists from an
        // earlier selection are not left on the activity when showHomeFragment runs.
        activity.recipeItems = new ArrayList<>();
        activity.ingredientItems = new ArrayList<>();
        activity.showHomeFragment();
    }
}
