// Stand-in for an ad SDK's render result.
package app.render;

public class Result {
}
