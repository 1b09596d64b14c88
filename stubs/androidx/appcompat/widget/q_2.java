// Stand-in for an AppCompat callback marker interface (no members used).
package androidx.appcompat.widget;

public interface q_2 {
}
