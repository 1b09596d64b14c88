// Stand-in for Kotlin's delimited-ranges iterator: yields the pieces of the splitter's input as Strings.
package app.text.split;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.Pair;

public class SplitIterator implements Iterator<Object> {
    // starts at splitter.start; a limit above 0 caps the pieces, the last one keeping the rest
    private final CharSequenceSplitter splitter;
    private int pieceStart;
    private int searchFrom;
    private int count;

    public SplitIterator(CharSequenceSplitter splitter) {
        this.splitter = splitter;
        pieceStart = splitter.start;
        searchFrom = splitter.start;
    }

    @Override
    public boolean hasNext() {
        return searchFrom >= 0;
    }

    @Override
    public Object next() {
        if (searchFrom < 0) {
            throw new NoSuchElementException();
        }
        CharSequence input = splitter.input;
        boolean last = ++count == splitter.limit || searchFrom > input.length();
        Pair<Integer, Integer> match = last ? null : splitter.delimiter.invoke(input, searchFrom);
        String piece = input.subSequence(pieceStart, match == null ? input.length() : match.getFirst()).toString();
        if (match == null) {
            searchFrom = -1;
        } else {
            pieceStart = match.getFirst() + match.getSecond();
            // an empty delimiter must still move on
            searchFrom = pieceStart + (match.getSecond() == 0 ? 1 : 0);
        }
        return piece;
    }
}
