// Stand-in for Material's BottomSheetBehavior: w insetTop, v insetBottom, m gestureInsetBottom; o/p/q padding
// bottom/left/right and s/t/u margin left/right/top follow system insets; G recalculates the peek height.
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
    public int peekHeight;
    public int calculatedPeekHeight;

    public void G() {
        calculatedPeekHeight = !o && m > 0 ? Math.max(peekHeight, m) : peekHeight + v;
    }
}
