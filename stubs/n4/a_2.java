// Stand-in for Play Billing's QueryProductDetailsParams.Product builder: d = product id, e = product type; e() gives the product entry.
package n4;

public class a_2 {
    public String d;
    public String e;

    public a_2(Object unused) {
    }

    public Object e() {
        return this;
    }
}
