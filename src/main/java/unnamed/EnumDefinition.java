/*
 * Records an enum type's name, id and values. Values keep the order they were added in and may
 * repeat, and getValues returns a read-only view that also shows values added later.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The type of an enumeration: its name, id and values, in the order they are added. */
public class EnumDefinition implements DataType {
    private final String name;
    private final int id;
    private final List<Object> values = new ArrayList<>();

    public EnumDefinition(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public void addValue(Object value) {
        values.add(value);
    }

    public List<Object> getValues() {
        return Collections.unmodifiableList(values);
    }
}
