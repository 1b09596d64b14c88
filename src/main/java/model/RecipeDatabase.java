/*
 * A SQLite helper for "recipes.db". onCreate builds the single table the first time the file is
 * opened. getRecipes reads every row's raw text, newest first, and parses each one with
 * AppUtils.parseRecipe, so stored text must follow the "Title:" block format.
 */
package model;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import model.RecipeItem;
import util.AppUtils;

/**
 * Saved recipes: recipe_table(epoch, recipe) holds the save time and the raw recipe text.
 */
public class RecipeDatabase extends SQLiteOpenHelper {

    public RecipeDatabase(Context context, int kind) {
        // kind is unused. Version 1 is paired with an empty onUpgrade, so raising the version
        // alone changes no schema.
        super(context, "recipes.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE recipe_table (epoch INTEGER, recipe TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    // The saved recipes, newest first.
    public ArrayList<RecipeItem> getRecipes() {
        ArrayList<RecipeItem> recipes = new ArrayList<>();
        // Rows with equal epoch fall back to rowid descending, so the later insert comes first.
        Cursor cursor = getReadableDatabase().rawQuery("SELECT recipe FROM recipe_table ORDER BY epoch DESC, rowid DESC", null);
        while (cursor.moveToNext()) {
            recipes.add(AppUtils.parseRecipe(cursor.getString(0)));
        }
        // Only the cursor is closed; the helper keeps its database open.
        cursor.close();
        return recipes;
    }
}
