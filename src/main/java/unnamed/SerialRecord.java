/*
 * A name-to-value map of one object's fields, kept in the order the names were first set.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The fields of one object as a file holds them, by name, before the object is read from them.
 */
public class SerialRecord implements SerialObject {
    /**
     * LinkedHashMap keeps insertion order; setting a name again replaces its value without moving
     * it.
     */
    private final Map<String, Object> fields = new LinkedHashMap<>();

    /**
     * Returns null both for a missing field and for a field set to null.
     */
    public Object getField(String name) {
        return fields.get(name);
    }

    public void setField(String name, Object value) {
        fields.put(name, value);
    }

    public void removeField(String name) {
        fields.remove(name);
    }

    /**
     * The returned set is a live view of the map's keys, so removing a name from it removes that
     * field.
     */
    public java.util.Set<String> getFieldNames() {
        return fields.keySet();
    }
}
