// Stand-in for Glide's MultiClassKey: three classes as one key.
package app.tools;

import java.util.Objects;

public class TypeKey {
    /**
     * The key is fixed once built, while Glide's MultiClassKey can be refilled with set().
     */
    private final Class first;
    private final Class second;
    private final Class third;

    public TypeKey(Class first, Class second, Class third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TypeKey && first == ((TypeKey) o).first && second == ((TypeKey) o).second
                && third == ((TypeKey) o).third;
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second, third);
    }
}
