package app.text.split;

import functions.Delimiter;

import java.util.Iterator;

import sequences.CharIterable;

/**
 * Each iterator() call returns a fresh SplitIterator over this, so the input can be walked more
 * than once.
 */
public final class CharSequenceSplitter implements CharIterable {
    public final CharSequence input;
    public final int start;
    public final int limit;
    public final Delimiter delimiter;

    /**
     * The String and MatchFinder are stored under their wider types.
     */
    public CharSequenceSplitter(String string, int i, int i2, MatchFinder matchFinder) {
        this.input=string;
        this.start=i;
        this.limit=i2;
        this.delimiter=matchFinder;
    }

    public final Iterator iterator() {
        return new SplitIterator(this);
    }
}
