// Stand-in for an AppCompat widget type that only appears as the parameter type of values.ValueUnwrapper.unwrap.
package androidx.appcompat.widget;

public class h4_2 {
}
