package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.drarovan.ramona.core.EnumValue;

/**
 * An enum type of a schema: its name, its id and its values, in the order they were added.
 */
public class EnumTypeDescriptor {
    private final String name;
    private final int id;
    private final List<EnumValue> values = new ArrayList<>();

    public EnumTypeDescriptor(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public void addValue(EnumValue value) {
        values.add(value);
    }

    public List<EnumValue> getValues() {
        return Collections.unmodifiableList(values);
    }
}
