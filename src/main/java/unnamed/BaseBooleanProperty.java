package unnamed;

import com.drarovan.ramona.core.StateHolder;

/**
 * The boolean property under the name its subclasses extend.
 */
public abstract class BaseBooleanProperty extends BooleanProperty {

    protected BaseBooleanProperty(String name, int id, boolean defaultValue, boolean required) {
        super(name, id, defaultValue, required);
    }

    protected BaseBooleanProperty(String name, int id, boolean defaultValue, Boolean required) {
        this(name, id, defaultValue, Boolean.TRUE.equals(required));
    }

    /** Sets a view state's value; the plain property keeps no bindings for it to win over. */
    public void setOverrideValue(StateHolder owner, boolean value) {
        setValue(owner, value);
    }

    /** Makes a view state's value follow the binding until unbind. */
    public void bind(StateHolder owner, PropertyBinding binding) {
        binding.follow(java.util.List.of(owner, this), value -> setValue(owner, Boolean.TRUE.equals(value)));
    }

    public void unbind(StateHolder owner, PropertyBinding binding) {
        binding.unfollow(java.util.List.of(owner, this));
    }
}
