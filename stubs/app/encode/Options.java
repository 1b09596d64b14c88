// Stand-in for Glide's Options.
package app.encode;

public class Options {
}
