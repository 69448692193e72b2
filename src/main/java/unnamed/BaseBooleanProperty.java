/*
 * A boolean property whose setValue records an undoable change on the owner before updating it. It
 * does this through an accessor built from getValue and updateValue. The view-state setter reuses
 * that path, and bind forwards binding values into it.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.StateHolder;

/**
 * The boolean property under the name its subclasses extend.
 */
public abstract class BaseBooleanProperty extends BooleanProperty {

    protected BaseBooleanProperty(String name, int id, boolean flag, boolean defaultValue) {
        super(name, id, flag, defaultValue);
    }

    protected BaseBooleanProperty(String name, int id, boolean flag, Boolean defaultValue) {
        // A null default counts as false.
        this(name, id, flag, Boolean.TRUE.equals(defaultValue));
    }

    /** The owner's value as read and updated through this property's owner versions, for undo. */
    private final ChangeContext.ValueAccess ownerValue = ChangeContext.access((CoreObject o) -> getValue(o),
            (CoreObject o, Boolean v) -> updateValue(o, v));

    /** Sets the owner's value as an edit: recorded, then updated through updateValue. */
    @Override
    public void setValue(CoreObject owner, boolean value) {
        boolean old = getValue(owner);
        // Setting the value the owner already holds records nothing and skips updateValue.
        if (old != value) {
            // The old value is read before recording, and the update comes after, so the recorded
            // change holds the value that undo restores.
            owner.recordChange(ownerValue, owner, old, value);
            updateValue(owner, value);
        }
    }

    /** Sets a view state's value; the plain property keeps no bindings for it to win over. */
    public void setOverrideValue(StateHolder owner, boolean value) {
        setValue(owner, value);
    }

    /** Makes a view state's value follow the binding until unbind. */
    public void bind(StateHolder owner, PropertyBinding binding) {
        // The list of owner and this property is the key that unbind passes to stop following. A
        // null or non-true binding value becomes false.
        binding.follow(java.util.List.of(owner, this), value -> setValue(owner, Boolean.TRUE.equals(value)));
    }

    public void unbind(StateHolder owner, PropertyBinding binding) {
        binding.unfollow(java.util.List.of(owner, this));
    }
}
