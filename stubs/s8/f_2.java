// Stand-in for Guava-like ImmutableList factory used by Play Billing: j(n, array) lists the first n elements.
package s8;

import java.util.Arrays;

public class f_2 {
    public static k_2 j(int n, Object[] array) {
        return new k_2(Arrays.copyOf(array, n));
    }
}
