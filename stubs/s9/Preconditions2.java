// Stand-in for RxJava's ObjectHelper.requireNonNull: returns the value, or throws NullPointerException(message).
package s9;

public final class Preconditions2 {
    public static Object G(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
