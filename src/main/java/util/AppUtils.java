package util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;

import model.TasteItem;
import model.RecipeItem;

/**
 * Connectivity check and the recipe text parser. A recipe is a block of lines starting with
 * "Title:", followed by "Subtitle:", "Description:", an "Ingredients:" list ("- " items), a
 * "Steps:" list ("1. " items) and "Notes:"; several recipes are several blocks.
 */
public class AppUtils {

    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    // One recipe per block.
    public static ArrayList<RecipeItem> parseRecipes(String text) {
        ArrayList<RecipeItem> recipes = new ArrayList<>();
        for (String block : text.split("(?m)^(?=[ \\t]*Title:)")) {
            if (block.trim().startsWith("Title:")) {
                recipes.add(parseRecipe(block.trim()));
            }
        }
        return recipes;
    }

    // The first recipe block of text; missing parts stay empty.
    public static RecipeItem parseRecipe(String text) {
        RecipeItem item = new RecipeItem();
        item.content = text;
        item.recipeName = text;
        boolean titled = false;
        ArrayList<TasteItem> list = null;
        for (String raw : text.split("\n")) {
            String line = raw.trim();
            if (line.startsWith("Title:")) {
                if (titled) {
                    break;
                }
                titled = true;
                item.title = value(line);
                list = null;
            } else if (line.startsWith("Subtitle:")) {
                item.subtitle = value(line);
                list = null;
            } else if (line.startsWith("Description:")) {
                item.description = value(line);
                list = null;
            } else if (line.startsWith("Notes:")) {
                item.notes = value(line);
                list = null;
            } else if (line.startsWith("Ingredients:")) {
                list = item.ingredients;
            } else if (line.startsWith("Steps:")) {
                list = item.items;
            } else if (list != null && line.length() > 0) {
                // Drops the "- " or "N. " prefix.
                list.add(new TasteItem(line.replaceFirst("^(-|\\d+\\.)\\s*", "")));
            }
        }
        return item;
    }

    private static String value(String line) {
        return line.substring(line.indexOf(':') + 1).trim();
    }
}
