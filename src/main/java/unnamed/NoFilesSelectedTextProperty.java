/*
 * Exposes the no_files_selected_text string of a FileChooserState through the BaseStringProperty
 * interface. Every accessor casts its StateHolder to FileChooserState, so another state type fails
 * with ClassCastException. The typed setters forward to the state's setter or override setter, and
 * the raw setter writes the field directly. The Object-typed methods cast and route to the typed
 * ones. The StringValue from getNoFilesSelectedTextSource serves as modulation source, display
 * value and target.
 */
package unnamed;

import com.drarovan.ramona.core.DisplayValue;
import com.drarovan.ramona.core.ModulationSource;
import com.drarovan.ramona.core.StateHolder;
import com.drarovan.ramona.core.StringValue;
import com.drarovan.ramona.core.ValueTarget;

public class NoFilesSelectedTextProperty extends BaseStringProperty {
    public NoFilesSelectedTextProperty() {
        super("no_files_selected_text", 0, false, "", null, 0, Integer.MAX_VALUE);
    }

    @Override
    public void setRawValue(StateHolder state, String value) {
        // Assigns the field directly, so whatever setNoFilesSelectedText does in the state is not
        // triggered. setValue is the path that runs it.
        assert state != null;
        ((FileChooserState) state).noFilesSelectedText = value;
    }

    /**
     * getObjectValue delegates here, so both read through the state's getter rather than the
     * field.
     */
    public String getNoFilesSelectedText(StateHolder stateHolder) {
        assert stateHolder != null;
        return ((FileChooserState) stateHolder).getNoFilesSelectedText();
    }

    @Override
    public void setValue(StateHolder state, String value) {
        assert state != null;
        ((FileChooserState) state).setNoFilesSelectedText(value);
    }

    @Override
    public void setOverrideValue(StateHolder state, String value) {
        // Overrides go to a separate setter on the state and do not touch the field that
        // setRawValue writes.
        assert state != null;
        ((FileChooserState) state).setNoFilesSelectedTextOverride(value);
    }

    public StringValue getNoFilesSelectedTextSource(StateHolder state) {
        assert state != null;
        return ((FileChooserState) state).getNoFilesSelectedTextSource();
    }

    @Override
    public PropertyDefault getPropertyType() {
        return ComplexWidgets.getSliderWidget();
    }

    @Override
    public void bind(StateHolder state, PropertyBinding binding) {
        // The add and remove calls on the state take the same PropertyBinding object, so unbind
        // needs the instance that was bound.
        assert state != null;
        ((FileChooserState) state).addNoFilesSelectedTextBinding(binding);
    }

    @Override
    public void unbind(StateHolder state, PropertyBinding binding) {
        assert state != null;
        ((FileChooserState) state).removeNoFilesSelectedTextBinding(binding);
    }

    protected void setUpDefaults() {
    }

    @Override
    public void setObjectValue(StateHolder state, Object value) {
        // Throws ClassCastException for a non-String value; a null value reaches setValue as a
        // null string.
        setValue(state, (String) value);
    }

    @Override
    public Object getObjectValue(StateHolder state) {
        return getNoFilesSelectedText(state);
    }

    /**
     * Returns the same StringValue that getDisplayValue and getTarget return.
     */
    @Override
    public ModulationSource getModulationSource(StateHolder state) {
        return getNoFilesSelectedTextSource(state);
    }

    @Override
    public void setObjectOverrideValue(StateHolder state, Object value) {
        setOverrideValue(state, (String) value);
    }

    @Override
    public DisplayValue getDisplayValue(StateHolder state) {
        return getNoFilesSelectedTextSource(state);
    }

    @Override
    public ValueTarget getTarget(StateHolder state) {
        return getNoFilesSelectedTextSource(state);
    }
}
