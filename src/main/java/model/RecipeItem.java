package model;

import java.util.ArrayList;

import model.TasteItem;

/**
 * A parsed recipe. content and recipeName hold the recipe text it was parsed from, the key of
 * its saved row.
 */
public class RecipeItem {
    public String title = "";
    public String subtitle = "";
    public String description = "";
    public String notes = "";
    public String recipeName = "";
    public String content = "";
    // The steps.
    public ArrayList<TasteItem> items = new ArrayList<>();
    public ArrayList<TasteItem> ingredients = new ArrayList<>();
}
