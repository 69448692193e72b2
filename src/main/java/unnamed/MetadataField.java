/*
 * Holds a metadata value with a BooleanValue state fixed at construction: true when the value is
 * non-null, false when it is null.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanValue;

/** A field of a file's metadata: its value, and the state its label shows, whether the file has a value. */
public class MetadataField {
    private final Object value;
    private final BooleanValue state;

    public MetadataField(Object value) {
        this.value = value;
        this.state = new BooleanValue(value != null);
    }

    public Object getValue() {
        return value;
    }

    public BooleanValue getState() {
        return state;
    }
}
