// Stand-in for a Guava-like ImmutableList: a read-only list over its array.
package s8;

import java.util.AbstractList;

public class k_2 extends AbstractList {
    private final Object[] elements;

    k_2(Object[] elements) {
        this.elements = elements;
    }

    @Override
    public Object get(int index) {
        return elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }
}
