// Stand-in for AndroidX GridLayoutManager: lays the rows out like the vertical linear one.
package androidx.recyclerview.widget;

public class GridLayoutManager extends LinearLayoutManager {
    public GridLayoutManager() {
        super(1);
    }
}
