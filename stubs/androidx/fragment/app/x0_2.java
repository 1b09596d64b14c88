// Stand-in for an AndroidX fragment-library singleton that SplashScreen reads from x0_2.i and only null-checks.
package androidx.fragment.app;

public class x0_2 {
    public static final x0_2 i = new x0_2();
}
