// Stand-in for in-app messaging's component wrapping a provided helper.
package fiam;

public class HelperWrapper {
    public final Helper helper;

    public HelperWrapper(Helper helper) {
        this.helper = helper;
    }
}
