/*
 * Holds a metadata value and makes field references that read it through getValue and write it
 * straight into the field.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.FieldReference;

/** The state of a metadata field widget: the field's value. */
public class FieldState extends BaseNode {
    /**
     * The accessor takes the state as an argument, so one static instance serves every FieldState.
     */
    private static final ChangeContext.ValueAccess VALUE =
            ChangeContext.access(FieldState::getValue, (FieldState state, MetadataValue value) -> state.value = value);

    MetadataValue value;

    public MetadataValue getValue() {
        return value;
    }

    /** The address of the value, for views that show it. */
    public FieldReference createSource() {
        return new FieldReference(this, VALUE);
    }
}
