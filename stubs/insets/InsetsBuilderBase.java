// Stand-in for WindowInsetsCompat's builder below API 29.
package insets;

public class InsetsBuilderBase {
}
