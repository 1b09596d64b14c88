// Stand-in for Glide's GroupedLinkedMap: values grouped by key; groups ordered from last read to least recently read.
package app.collection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

public class Cache {
    private final LinkedList<Object> order = new LinkedList<>();
    private final HashMap<Object, ArrayList<Object>> groups = new HashMap<>();

    public Cache(int kind, Object unused) {
    }

    // A new group starts at the least recently read end.
    public void put(Object key, Object value) {
        ArrayList<Object> group = groups.get(key);
        if (group == null) {
            groups.put(key, group = new ArrayList<>());
            order.addLast(key);
        }
        group.add(value);
    }

    // Takes the group's newest value and marks the group as just read.
    public Object get(Object key) {
        ArrayList<Object> group = groups.get(key);
        if (group == null) {
            return null;
        }
        order.remove(key);
        order.addFirst(key);
        return group.isEmpty() ? null : group.remove(group.size() - 1);
    }

    // Takes a value from the least recently read group, dropping empty groups on the way.
    public Object removeLast() {
        while (!order.isEmpty()) {
            ArrayList<Object> group = groups.get(order.getLast());
            if (!group.isEmpty()) {
                return group.remove(group.size() - 1);
            }
            groups.remove(order.removeLast());
        }
        return null;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
        for (Object key : order) {
            sb.append('{').append(key).append(':').append(groups.get(key).size()).append("}, ");
        }
        return sb.append(")").toString();
    }
}
