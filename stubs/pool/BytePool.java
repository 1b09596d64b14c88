// Stand-in for Glide's ArrayPool: get reuses a put array of the type that is long enough, else makes one.
package pool;

import java.lang.reflect.Array;
import java.util.ArrayList;

public class BytePool {
    private final ArrayList<Object> free = new ArrayList<>();

    public synchronized Object get(int size, Class type) {
        for (Object array : free) {
            if (type.isInstance(array) && Array.getLength(array) >= size) {
                free.remove(array);
                return array;
            }
        }
        return Array.newInstance(type.getComponentType(), size);
    }

    public synchronized void put(Object array) {
        free.add(array);
    }
}
