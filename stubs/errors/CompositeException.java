// Stand-in for RxJava's CompositeException: carries several errors at once, in order.
package errors;

import java.util.Arrays;
import java.util.List;

public final class CompositeException extends RuntimeException {
    public final List<Throwable> exceptions;

    public CompositeException(Throwable first, Throwable second) {
        super("2 exceptions occurred: " + first + ", " + second, first);
        exceptions = Arrays.asList(first, second);
    }
}
