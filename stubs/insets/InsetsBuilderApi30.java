// Stand-in for WindowInsetsCompat's builder for API 30 and later.
package insets;

public class InsetsBuilderApi30 extends InsetsBuilderApi29 {
}
