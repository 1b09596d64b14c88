// Stand-in for MeowBottomNavigation.Model: one navigation cell, id a and icon res b.
package x6;

public class b_2 {
    public final int a;
    public final int b;

    public b_2(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
