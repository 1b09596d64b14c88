// Stand-in for RxJava's Exceptions.throwIfFatal (N); also a plain base class.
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
}
