/*
 * Adapts the checkbox's style reference to the generic ParentRef interface: reads return the
 * AbstractCheckbox's style field, and non-null writes go through applyStyle.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * The checkbox's style attribute: a strong reference, so the checkbox owns its style. The value
 * lives in the checkbox's own field; setting goes through the checkbox's setter.
 */
public class CheckboxStyleAttribute extends ParentRef {
    public CheckboxStyleAttribute() {
        super("style", 0, ReferenceStrength.STRONG, null, false);
    }

    /** The checkbox holds the reference in its own field, so there is nothing to set up here. */
    public void initializeReference() {
    }

    @Override
    public Object getValue(ChangeContext context) {
        return ((AbstractCheckbox) context).style;
    }

    /** Undoing the first set takes the style back to none, which the checkbox's setter refuses. */
    @Override
    public void setValue(ChangeContext context, Object value) {
        // A null value is written straight into the field and never reaches applyStyle; any other
        // value must be a Reference, or the cast throws ClassCastException.
        if (value == null) {
            ((AbstractCheckbox) context).style = null;
        } else {
            ((AbstractCheckbox) context).applyStyle((Reference) value);
        }
    }
}
