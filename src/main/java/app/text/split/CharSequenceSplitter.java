/*
 * Holds the input, start, limit and delimiter function of a split. Each iterator() call returns a
 * new SplitIterator over this object, so the sequence can be iterated more than once.
 */
package app.text.split;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;

import java.util.Iterator;

public final class CharSequenceSplitter implements Sequence {
    public final CharSequence input;
    public final int start;
    public final int limit;
    public final Function2<CharSequence, Integer, Pair<Integer, Integer>> delimiter;

    public CharSequenceSplitter(String input, int start, int limit, MatchFinder delimiter) {
        this.input=input;
        this.start=start;
        this.limit=limit;
        this.delimiter=delimiter;
    }

    public final Iterator iterator() {
        return new SplitIterator(this);
    }
}
