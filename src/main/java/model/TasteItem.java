package model;

/**
 * One step or ingredient line of a recipe; selected is the user's tick.
 */
public class TasteItem {
    public String text;
    public boolean selected;

    public TasteItem(String text) {
        this.text = text;
    }
}
