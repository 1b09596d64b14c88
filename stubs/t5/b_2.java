// Stand-in for Play Billing's QueryProductDetailsParams.Builder: w(list) sets the product list.
package t5;

import java.util.List;

public class b_2 {
    public List products;

    public b_2(Object unused) {
    }

    public void w(s8.k_2 list) {
        products = list;
    }
}
