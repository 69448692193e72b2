/*
 * Stores widget properties by name in a HashMap and exposes the names as a list that cannot be
 * added to.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The named display properties of a widget, such as whether it shows as selected; as a list, their names. */
public class PropertySet extends java.util.AbstractList<Object> {
    private final Map<String, Object> values = new HashMap<>();

    public Object get(String name) {
        return values.get(name);
    }

    public void set(String name, Object value) {
        values.put(name, value);
    }

    @Override
    public Object get(int index) {
        // Copies the keys on every call, so indexing costs O(n); the index order is the HashMap's
        // iteration order, not the order in which names were set.
        return new java.util.ArrayList<>(values.keySet()).get(index);
    }

    @Override
    public int size() {
        return values.size();
    }
}
