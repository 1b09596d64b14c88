// Stand-in for RxJava's AtomicThrowable: the errors gathered so far (qe.d_2 adds to it).
package qe;

import java.util.concurrent.atomic.AtomicReference;

public final class b_2 extends AtomicReference<Throwable> {
}
