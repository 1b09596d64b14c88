// Stand-in for Kotlin's Sequence: iterator() starts a new walk each time it is called.
package sequences;

import java.util.Iterator;

public interface CharIterable {
    Iterator iterator();
}
