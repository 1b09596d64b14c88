// Stand-in for the Kotlin function a delimited split takes: the next delimiter as {start, length}, or null.
package functions;

public interface Delimiter {
    int[] invoke(CharSequence input, int from);
}
