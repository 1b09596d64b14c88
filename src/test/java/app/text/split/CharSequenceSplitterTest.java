/*
 * Checks that CharSequenceSplitter, splitting wherever MatchFinder finds either separator, yields
 * every piece, including the empty one between adjacent separators, and that each new iterator
 * starts again from the beginning.
 */
package app.text.split;

import static org.junit.Assert.*;
import java.util.*;
import org.junit.Test;

public class CharSequenceSplitterTest {
    // The pieces, also on a second walk.
    @Test
    public void splitsAndCanBeWalkedAgain() {
        CharSequenceSplitter splitter = new CharSequenceSplitter("a,b;;c", 0, 0, new MatchFinder(",", ";"));
        for (int walk = 0; walk < 2; walk++) {
            List<Object> pieces = new ArrayList<>();
            splitter.iterator().forEachRemaining(pieces::add);
            assertEquals(List.of("a", "b", "", "c"), pieces);
        }
    }
}
