// Stand-in for Material's ViewUtils.RelativePadding: a start, c end, d bottom.
package androidx.recyclerview.widget;

public class l0_2 {
    public int a;
    public int c;
    public int d;
}
