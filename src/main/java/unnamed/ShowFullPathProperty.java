/*
 * Adapts the show_full_path flag of a FileChooserState to BaseBooleanProperty, forwarding gets,
 * sets, overrides and binding changes to the matching state members. Every method casts its
 * StateHolder to FileChooserState, so another state type throws ClassCastException. The same
 * BooleanValue from getShowFullPathSource is returned as modulation source, display value and
 * target.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanValue;
import com.drarovan.ramona.core.DisplayValue;
import com.drarovan.ramona.core.ModulationSource;
import com.drarovan.ramona.core.StateHolder;
import com.drarovan.ramona.core.ValueTarget;

public class ShowFullPathProperty extends BaseBooleanProperty {
    public ShowFullPathProperty() {
        // The arguments are passed to BaseBooleanProperty unchanged; setUpDefaults adds nothing on
        // top of them.
        super("show_full_path", 0, false, true);
    }

    @Override
    public void setRawValue(StateHolder state, boolean value) {
        // Bypasses setShowFullPath and writes the field directly. Use setValue when the state's
        // setter must run.
        assert state != null;
        ((FileChooserState) state).showFullPath = value;
    }

    @Override
    public boolean getValue(StateHolder state) {
        assert state != null;
        // Reads through the state's getter, not the field written by setRawValue.
        return ((FileChooserState) state).getShowFullPath();
    }

    @Override
    public void setValue(StateHolder state, boolean value) {
        assert state != null;
        ((FileChooserState) state).setShowFullPath(value);
    }

    @Override
    public void setOverrideValue(StateHolder state, boolean value) {
        // The override goes through its own setter on the state, separately from setValue.
        assert state != null;
        ((FileChooserState) state).setShowFullPathOverride(value);
    }

    public BooleanValue getShowFullPathSource(StateHolder state) {
        assert state != null;
        return ((FileChooserState) state).getShowFullPathSource();
    }

    @Override
    public PropertyDefault getPropertyType() {
        return ComplexWidgets.getSliderWidget();
    }

    @Override
    public void bind(StateHolder state, PropertyBinding binding) {
        // Binding and unbinding pass the same PropertyBinding to the state, so removal needs the
        // instance that was added.
        assert state != null;
        ((FileChooserState) state).addShowFullPathBinding(binding);
    }

    @Override
    public void unbind(StateHolder state, PropertyBinding binding) {
        assert state != null;
        ((FileChooserState) state).removeShowFullPathBinding(binding);
    }

    protected void setUpDefaults() {
    }

    /**
     * All three role methods return the one BooleanValue, so a change made through the target is
     * seen by the display and modulation views.
     */
    @Override
    public ModulationSource getModulationSource(StateHolder state) {
        return getShowFullPathSource(state);
    }

    @Override
    public DisplayValue getDisplayValue(StateHolder state) {
        return getShowFullPathSource(state);
    }

    @Override
    public ValueTarget getTarget(StateHolder state) {
        return getShowFullPathSource(state);
    }
}
