/*
 * Each of the four overridden BooleanProperty accessors forwards to a named method: getValue to
 * isEnabled, setValue to setSaved, applyValue to setModified and setStoredValue to setEnabled.
 * Each named method reaches BooleanProperty through super, not through the override, which keeps
 * the two sides of a pair from calling each other in a loop. The three ref getters expose the
 * inherited style getters for a model.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleBinding;
import com.drarovan.ramona.core.StyleLayout;
import com.drarovan.ramona.core.StyleNumber;

/**
 * A boolean setting under the names its generation gives the accessors: read (isEnabled), store
 * (setEnabled), set as an edit (setSaved) and apply (setModified). The property's own names lead
 * to these, so an override of either takes effect.
 */
public abstract class SettingBase extends BooleanProperty {
    protected SettingBase(String name, int id, boolean flag, boolean defaultValue) {
        super(name, id, flag, defaultValue);
    }

    @Override
    public boolean getValue(ChangeContext model) {
        return isEnabled(model);
    }

    @Override
    public void setValue(ChangeContext model, boolean value) {
        setSaved(model, value);
    }

    @Override
    public void applyValue(ChangeContext model, boolean value) {
        setModified(model, value);
    }

    @Override
    public void setStoredValue(ChangeContext model, boolean value) {
        setEnabled(model, value);
    }

    public boolean isEnabled(ChangeContext model) {
        // super.getValue skips the override above; calling getValue here would call isEnabled
        // again without end.
        return super.getValue(model);
    }

    public void setEnabled(ChangeContext model, boolean enabled) {
        super.setStoredValue(model, enabled);
    }

    public void setSaved(ChangeContext model, boolean value) {
        super.setValue(model, value);
    }

    public void setModified(ChangeContext model, boolean value) {
        super.applyValue(model, value);
    }

    /**
     * getEditorRef, getPanelRef and getSettingRef only rename the inherited getStyleNumber,
     * getStyleLayout and getStyleBinding.
     */
    public StyleNumber getEditorRef(ChangeContext model) {
        return getStyleNumber(model);
    }

    public StyleLayout getPanelRef(ChangeContext model) {
        return getStyleLayout(model);
    }

    public StyleBinding getSettingRef(ChangeContext model) {
        return getStyleBinding(model);
    }
}
