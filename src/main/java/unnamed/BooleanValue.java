/*
 * Extends the core observable boolean only to add isSettable, which answers true; both
 * constructors pass straight through.
 */
package unnamed;

/**
 * The observable boolean under the name the control surface uses.
 */
public class BooleanValue extends com.drarovan.ramona.core.BooleanValue {

    public BooleanValue(boolean value) {
        super(value);
    }

    public BooleanValue() {
    }

    /** Whether the value can be set; a plain value can. */
    public boolean isSettable() {
        return true;
    }
}
