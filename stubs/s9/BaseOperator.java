// Stand-in for RxJava's Exceptions.throwIfFatal (N) and Kotlin's parameter null check (m); also a plain base class.
package s9;

public class BaseOperator {
    public static void N(Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        }
        if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }

    public static void m(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter " + name + " must not be null");
        }
    }
}
