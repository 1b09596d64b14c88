// Stand-in for Glide's string helpers: builds "[w x h], " keys.
package app.common;

public class Formatter {
    public static StringBuilder startBuilder(String a, int b, String c, int d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static Object createDefault() {
        return new Formatter();
    }
}
