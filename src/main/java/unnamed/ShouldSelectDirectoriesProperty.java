/*
 * Adapts the should_select_directories flag of a FileChooserState to BaseBooleanProperty, so
 * generic editor code can get and set it, set an override, and bind it. Each method casts the
 * StateHolder to FileChooserState before forwarding to the matching state member. One BooleanValue
 * from getShouldSelectDirectoriesSource is returned for the modulation, display and target roles.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanValue;
import com.drarovan.ramona.core.DisplayValue;
import com.drarovan.ramona.core.ModulationSource;
import com.drarovan.ramona.core.StateHolder;
import com.drarovan.ramona.core.ValueTarget;

public class ShouldSelectDirectoriesProperty extends BaseBooleanProperty {
    public ShouldSelectDirectoriesProperty() {
        // Unlike the other boolean properties, whose last constructor argument is a boolean, this
        // one passes null.
        super("should_select_directories", 0, false, null);
    }

    @Override
    public void setRawValue(StateHolder state, boolean value) {
        // A raw write to the field that bypasses setShouldSelectDirectories, which setValue calls.
        // With assertions off, a null state surfaces as a NullPointerException here.
        assert state != null;
        ((FileChooserState) state).shouldSelectDirectories = value;
    }

    @Override
    public boolean getValue(StateHolder state) {
        assert state != null;
        return ((FileChooserState) state).getShouldSelectDirectories();
    }

    @Override
    public void setValue(StateHolder state, boolean value) {
        assert state != null;
        ((FileChooserState) state).setShouldSelectDirectories(value);
    }

    @Override
    public void setOverrideValue(StateHolder state, boolean value) {
        // Stored through the state's override setter, separately from the value set by setValue.
        assert state != null;
        ((FileChooserState) state).setShouldSelectDirectoriesOverride(value);
    }

    /**
     * Not an override; the three role methods below return this value, so BooleanValue must be
     * assignable to ModulationSource, DisplayValue and ValueTarget.
     */
    public BooleanValue getShouldSelectDirectoriesSource(StateHolder state) {
        assert state != null;
        return ((FileChooserState) state).getShouldSelectDirectoriesSource();
    }

    @Override
    public PropertyDefault getPropertyType() {
        return ComplexWidgets.getSliderWidget();
    }

    @Override
    public void bind(StateHolder state, PropertyBinding binding) {
        // bind adds and unbind removes the same PropertyBinding instance on the state.
        assert state != null;
        ((FileChooserState) state).addShouldSelectDirectoriesBinding(binding);
    }

    @Override
    public void unbind(StateHolder state, PropertyBinding binding) {
        assert state != null;
        ((FileChooserState) state).removeShouldSelectDirectoriesBinding(binding);
    }

    protected void setUpDefaults() {
    }

    /**
     * No Object-level accessors are overridden here, so untyped access is left to
     * BaseBooleanProperty.
     */
    @Override
    public ModulationSource getModulationSource(StateHolder state) {
        return getShouldSelectDirectoriesSource(state);
    }

    @Override
    public DisplayValue getDisplayValue(StateHolder state) {
        return getShouldSelectDirectoriesSource(state);
    }

    @Override
    public ValueTarget getTarget(StateHolder state) {
        return getShouldSelectDirectoriesSource(state);
    }
}
