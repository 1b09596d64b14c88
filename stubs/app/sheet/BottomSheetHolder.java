// Stand-in for Material's bottom sheet owner in the insets listener: its behavior and gesture-inset handling.
package app.sheet;

public class BottomSheetHolder {
    public Object behavior;
    public boolean handleGestureInsets;
}
