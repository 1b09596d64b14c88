// Stand-in for TypefaceCompat's StyleExtractor.
package typeface;

public interface FontStyleReader {
    int getWeight(Object font);

    boolean isItalic(Object font);
}
