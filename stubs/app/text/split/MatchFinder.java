// Stand-in for Kotlin's delimiter finder of split(vararg delimiters): the earliest of the given strings.
package app.text.split;

import functions.Delimiter;

public class MatchFinder implements Delimiter {
    private final String[] delimiters;

    public MatchFinder(String... delimiters) {
        this.delimiters = delimiters;
    }

    @Override
    public int[] invoke(CharSequence input, int from) {
        String text = input.toString();
        int[] best = null;
        for (String delimiter : delimiters) {
            int at = text.indexOf(delimiter, from);
            if (at >= 0 && (best == null || at < best[0])) {
                best = new int[] {at, delimiter.length()};
            }
        }
        return best;
    }
}
