// Stand-in for Material's BottomSheetBehavior: w/v/m top/bottom/gesture insets; o/p/q pad, s/t/u margin sides from insets; G recalculates the peek height.
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior {
    public int w;
    public int v;
    public int m;
    public boolean o;
    public boolean p;
    public boolean q;
    public boolean s;
    public boolean t;
    public boolean u;
    int peekHeight;

    public void G() {
        peekHeight = !o && m > 0 ? m : v;
    }
}
