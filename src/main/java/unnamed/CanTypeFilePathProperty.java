/*
 * Adapts one boolean setting of a FileChooserState to the BaseBooleanProperty interface, so
 * generic editor code can read, write, override and bind it without knowing the state class. Each
 * accessor casts the given StateHolder to FileChooserState and forwards to the matching member, so
 * any other StateHolder type throws ClassCastException. A single BooleanValue from
 * getCanTypeFilePathSource serves as the modulation source, display value and target alike.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanValue;
import com.drarovan.ramona.core.DisplayValue;
import com.drarovan.ramona.core.ModulationSource;
import com.drarovan.ramona.core.StateHolder;
import com.drarovan.ramona.core.ValueTarget;

public class CanTypeFilePathProperty extends BaseBooleanProperty {
    public CanTypeFilePathProperty() {
        // The name string and the other arguments go to BaseBooleanProperty unchanged; no defaults
        // are added here, since setUpDefaults is empty.
        super("can_type_file_path", 0, false, false);
    }

    @Override
    public void setRawValue(StateHolder state, boolean value) {
        // The assert runs only with assertions enabled; without them a null state fails with
        // NullPointerException at the field write. The field is assigned directly, bypassing
        // setCanTypeFilePath, which setValue uses instead.
        assert state != null;
        ((FileChooserState) state).canTypeFilePath = value;
    }

    @Override
    public boolean getValue(StateHolder state) {
        assert state != null;
        return ((FileChooserState) state).getCanTypeFilePath();
    }

    @Override
    public void setValue(StateHolder state, boolean value) {
        assert state != null;
        ((FileChooserState) state).setCanTypeFilePath(value);
    }

    @Override
    public void setOverrideValue(StateHolder state, boolean value) {
        assert state != null;
        ((FileChooserState) state).setCanTypeFilePathOverride(value);
    }

    /**
     * getModulationSource, getDisplayValue and getTarget all return this one object, so the
     * BooleanValue type must also be usable as each of those three types.
     */
    public BooleanValue getCanTypeFilePathSource(StateHolder state) {
        assert state != null;
        return ((FileChooserState) state).getCanTypeFilePathSource();
    }

    @Override
    public PropertyDefault getPropertyType() {
        return ComplexWidgets.getSliderWidget();
    }

    @Override
    public void bind(StateHolder state, PropertyBinding binding) {
        assert state != null;
        ((FileChooserState) state).addCanTypeFilePathBinding(binding);
    }

    @Override
    public void unbind(StateHolder state, PropertyBinding binding) {
        assert state != null;
        ((FileChooserState) state).removeCanTypeFilePathBinding(binding);
    }

    protected void setUpDefaults() {
    }

    /**
     * Unlike the string properties, no Object-level accessors are overridden here; those stay with
     * BaseBooleanProperty.
     */
    @Override
    public ModulationSource getModulationSource(StateHolder state) {
        return getCanTypeFilePathSource(state);
    }

    @Override
    public DisplayValue getDisplayValue(StateHolder state) {
        return getCanTypeFilePathSource(state);
    }

    @Override
    public ValueTarget getTarget(StateHolder state) {
        return getCanTypeFilePathSource(state);
    }

}
