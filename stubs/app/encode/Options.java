// Stand-in for Glide's Options (encode.EncodeOptions is the same class).
package app.encode;

public class Options {
}
