/*
 * Exposes the displayed_file_path string of a FileChooserState through BaseStringProperty: raw and
 * checked writes, overrides, bindings, and untyped Object accessors that cast and route to the
 * typed ones. Every method casts its StateHolder to FileChooserState, so this property works only
 * on that state type. The StringValue returned by getDisplayedFilePathSource is reused as the
 * modulation source, display value and target.
 */
package unnamed;

import com.drarovan.ramona.core.DisplayValue;
import com.drarovan.ramona.core.ModulationSource;
import com.drarovan.ramona.core.StateHolder;
import com.drarovan.ramona.core.StringValue;
import com.drarovan.ramona.core.ValueTarget;

public class DisplayedFilePathProperty extends BaseStringProperty {
    public DisplayedFilePathProperty() {
        super("displayed_file_path", 0, false, "", null, 0, Integer.MAX_VALUE);
    }

    @Override
    public void setRawValue(StateHolder state, String value) {
        // Assigns the field directly and skips setDisplayedFilePath. setValue is the call that
        // goes through that setter, so use it whenever the state's setter logic must run.
        assert state != null;
        ((FileChooserState) state).displayedFilePath = value;
    }

    /**
     * getObjectValue reads through here, so untyped reads and typed reads return the same value.
     */
    public String getDisplayedFilePath(StateHolder stateHolder) {
        assert stateHolder != null;
        return ((FileChooserState) stateHolder).getDisplayedFilePath();
    }

    @Override
    public void setValue(StateHolder state, String value) {
        assert state != null;
        ((FileChooserState) state).setDisplayedFilePath(value);
    }

    @Override
    public void setOverrideValue(StateHolder state, String value) {
        // This goes to a separate override setter on the state, not to the field or to
        // setDisplayedFilePath.
        assert state != null;
        ((FileChooserState) state).setDisplayedFilePathOverride(value);
    }

    public StringValue getDisplayedFilePathSource(StateHolder state) {
        assert state != null;
        return ((FileChooserState) state).getDisplayedFilePathSource();
    }

    @Override
    public PropertyDefault getPropertyType() {
        return ComplexWidgets.getSliderWidget();
    }

    @Override
    public void bind(StateHolder state, PropertyBinding binding) {
        assert state != null;
        ((FileChooserState) state).addDisplayedFilePathBinding(binding);
    }

    @Override
    public void unbind(StateHolder state, PropertyBinding binding) {
        assert state != null;
        ((FileChooserState) state).removeDisplayedFilePathBinding(binding);
    }

    protected void setUpDefaults() {
    }

    /**
     * A value that is not a String throws ClassCastException here. A null value passes the cast
     * and reaches setValue as a null string.
     */
    @Override
    public void setObjectValue(StateHolder state, Object value) {
        setValue(state, (String) value);
    }

    @Override
    public Object getObjectValue(StateHolder state) {
        return getDisplayedFilePath(state);
    }

    /**
     * The same StringValue instance is returned here, by getDisplayValue and by getTarget, so a
     * change made through one role is seen through the others.
     */
    @Override
    public ModulationSource getModulationSource(StateHolder state) {
        return getDisplayedFilePathSource(state);
    }

    @Override
    public void setObjectOverrideValue(StateHolder state, Object value) {
        setOverrideValue(state, (String) value);
    }

    @Override
    public DisplayValue getDisplayValue(StateHolder state) {
        return getDisplayedFilePathSource(state);
    }

    @Override
    public ValueTarget getTarget(StateHolder state) {
        return getDisplayedFilePathSource(state);
    }
}
