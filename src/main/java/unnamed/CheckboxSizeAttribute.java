/*
 * Adapts the checkbox's size to the generic Property interface: reads return the
 * AbstractCheckbox's size field, and writes go through applySize, so every write takes the
 * setter's path.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * The checkbox's size attribute. The value lives in the checkbox's own field; reading and setting go
 * through it, so undo, redo and copies set it as the checkbox's setter does.
 */
public class CheckboxSizeAttribute extends Property {
    public CheckboxSizeAttribute() {
        super("size", 0);
    }

    /** The checkbox holds the value in its own field, so there is nothing to set up here. */
    public void initialize() {
    }

    @Override
    public Object getValue(ChangeContext context) {
        return ((AbstractCheckbox) context).size;
    }

    /**
     * A value that is not an Integer fails the cast with ClassCastException before the checkbox is
     * touched.
     */
    @Override
    public void setValue(ChangeContext context, Object value) {
        ((AbstractCheckbox) context).applySize((Integer) value);
    }
}
