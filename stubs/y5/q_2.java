// Stand-in for Play Billing's QueryProductDetailsParams: the products asked for.
package y5;

import java.util.List;

public class q_2 {
    public final List products;

    public q_2(t5.b_2 builder) {
        products = builder.products;
    }
}
