// Stand-in for Kotlin's delimiter finder of split(vararg delimiters): the earliest of the given strings,
// as (start, length), or null.
package app.text.split;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

public class MatchFinder implements Function2<CharSequence, Integer, Pair<Integer, Integer>> {
    private final String[] delimiters;

    public MatchFinder(String... delimiters) {
        this.delimiters = delimiters;
    }

    @Override
    public Pair<Integer, Integer> invoke(CharSequence input, Integer from) {
        String text = input.toString();
        Pair<Integer, Integer> best = null;
        for (String delimiter : delimiters) {
            int at = text.indexOf(delimiter, from);
            if (at >= 0 && (best == null || at < best.getFirst())) {
                best = new Pair<>(at, delimiter.length());
            }
        }
        return best;
    }
}
