/*
 * Exposes the file_path string of a FileChooserState as a BaseStringProperty. Generic code can
 * read it, set it with or without the state's setter, set an override, and attach or detach
 * bindings, all through a StateHolder cast to FileChooserState. The Object-typed accessors cast
 * their values and route to the String-typed methods. One StringValue from getFilePathSource backs
 * the modulation, display and target roles.
 */
package unnamed;

import com.drarovan.ramona.core.DisplayValue;
import com.drarovan.ramona.core.ModulationSource;
import com.drarovan.ramona.core.StateHolder;
import com.drarovan.ramona.core.StringValue;
import com.drarovan.ramona.core.ValueTarget;

public class FilePathProperty extends BaseStringProperty {

    public FilePathProperty() {
        super("file_path", 0, false, "", null, 0, Integer.MAX_VALUE);
    }

    @Override
    public void setRawValue(StateHolder state, String value) {
        // A direct field assignment that does not call setFilePath, unlike setValue. With
        // assertions disabled, a null state raises NullPointerException here instead of an
        // AssertionError.
        assert state != null;
        ((FileChooserState) state).filePath = value;
    }

    /**
     * Public helper that getObjectValue relies on; it reads through the state's getter, not the
     * raw field.
     */
    public String getFilePath(StateHolder stateHolder) {
        assert stateHolder != null;
        return ((FileChooserState) stateHolder).getFilePath();
    }

    @Override
    public void setValue(StateHolder state, String value) {
        assert state != null;
        ((FileChooserState) state).setFilePath(value);
    }

    @Override
    public void setOverrideValue(StateHolder state, String value) {
        // Overrides are stored through the state's own override setter, apart from the value
        // written by setValue.
        assert state != null;
        ((FileChooserState) state).setFilePathOverride(value);
    }

    public StringValue getFilePathSource(StateHolder state) {
        assert state != null;
        return ((FileChooserState) state).getFilePathSource();
    }

    @Override
    public PropertyDefault getPropertyType() {
        return ComplexWidgets.getSliderWidget();
    }

    @Override
    public void bind(StateHolder state, PropertyBinding binding) {
        assert state != null;
        ((FileChooserState) state).addFilePathBinding(binding);
    }

    @Override
    public void unbind(StateHolder state, PropertyBinding binding) {
        assert state != null;
        ((FileChooserState) state).removeFilePathBinding(binding);
    }

    protected void setUpDefaults() {
    }

    @Override
    public void setObjectValue(StateHolder state, Object value) {
        // A non-String argument throws ClassCastException; null is passed on to setValue
        // unchanged.
        setValue(state, (String) value);
    }

    @Override
    public Object getObjectValue(StateHolder state) {
        return getFilePath(state);
    }

    /**
     * These three methods all return the same StringValue instance.
     */
    @Override
    public ModulationSource getModulationSource(StateHolder state) {
        return getFilePathSource(state);
    }

    @Override
    public void setObjectOverrideValue(StateHolder state, Object value) {
        setOverrideValue(state, (String) value);
    }

    @Override
    public DisplayValue getDisplayValue(StateHolder state) {
        return getFilePathSource(state);
    }

    @Override
    public ValueTarget getTarget(StateHolder state) {
        return getFilePathSource(state);
    }
}
