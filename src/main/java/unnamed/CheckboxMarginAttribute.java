/*
 * Adapts the checkbox's margin to the generic Property interface: reads return the
 * AbstractCheckbox's margin field, and writes go through applyMargin, so every write takes the
 * setter's path.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * The checkbox's margin attribute. The value lives in the checkbox's own field; reading and setting go
 * through it, so undo, redo and copies set it as the checkbox's setter does.
 */
public class CheckboxMarginAttribute extends Property {
    public CheckboxMarginAttribute() {
        super("margin", 0);
    }

    /** The checkbox holds the value in its own field, so there is nothing to set up here. */
    public void initialize() {
    }

    @Override
    public Object getValue(ChangeContext context) {
        // The context must be an AbstractCheckbox; any other kind fails this cast with
        // ClassCastException.
        return ((AbstractCheckbox) context).margin;
    }

    @Override
    public void setValue(ChangeContext context, Object value) {
        ((AbstractCheckbox) context).applyMargin((Integer) value);
    }
}
