// Stand-in for WindowInsetsCompat's builder for API 29.
package insets;

public class InsetsBuilderApi29 extends InsetsBuilderBase {
}
