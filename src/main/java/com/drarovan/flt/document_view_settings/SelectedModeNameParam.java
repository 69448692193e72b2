/*
 * Exposes a DocumentViewMode's selected mode name as the non-nullable "selected_mode_name" string
 * field of the mode class. setValue writes the name field directly, while applyValue and
 * setValueObject go through setName. getValue reads getName. Binding, state and handle all return
 * the mode's StringValue from getHandle. Value listeners are registered as name listeners.
 */
package com.drarovan.flt.document_view_settings;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Observable;
import com.drarovan.ramona.core.ScalarValue;
import com.drarovan.ramona.core.StringValue;
import com.drarovan.ramona.core.Value;

import unnamed.ObjectClass;
import unnamed.StringField;
import unnamed.ValueListener;

public class SelectedModeNameParam extends StringField {
    private static final boolean assertionsDisabled =!ModeParams.class.desiredAssertionStatus();

    public SelectedModeNameParam() {
        super("selected_mode_name", 0, false, null, null, 0, Integer.MAX_VALUE);
    }

    protected void onCreate() {
    }

    @Override
    public void setValue(ModelObject instance, String value) {
        if(!assertionsDisabled && instance == null) throw new AssertionError();

        ((DocumentViewMode)instance).name = value;
    }

    public String getSelectedModeName(ModelObject instance) {
        if(!assertionsDisabled && instance == null) throw new AssertionError();

        return ((DocumentViewMode)instance).getName();
    }

    @Override
    public void applyValue(ModelObject instance, String value) {
        if(!assertionsDisabled && instance == null) throw new AssertionError();

        ((DocumentViewMode)instance).setName(value);
    }

    @Override
    public boolean isNullable() {
        return false;
    }

    public StringValue getModeHandle(ModelObject instance) {
        if(!assertionsDisabled && instance == null) throw new AssertionError();

        return ((DocumentViewMode)instance).getHandle();
    }

    @Override
    public ObjectClass getContainer() {
        return DocumentViewSettingsRoot.getModeParams();
    }

    @Override
    public void addValueListener(ModelObject instance, ValueListener listener) {
        if(!assertionsDisabled && instance == null) throw new AssertionError();

        ((DocumentViewMode)instance).addNameListener(listener);
    }

    @Override
    public void removeValueListener(ModelObject instance, ValueListener listener) {
        if(!assertionsDisabled && instance == null) throw new AssertionError();

        ((DocumentViewMode)instance).removeNameListener(listener);
    }

    @Override
    public Object getValue(ModelObject instance) {
        return getSelectedModeName(instance);
    }

    @Override
    public ScalarValue getHandleNode(ModelObject instance) {
        return getModeHandle(instance);
    }

    @Override
    public void setValueObject(ModelObject instance, Object value) {
        // Object-typed writes take the applyValue path, not setValue; a non-String value throws
        // ClassCastException.
        applyValue(instance, (String)value);
    }

    @Override
    public Value getBinding(ModelObject instance) {
        // Binding, state and handle all come from getModeHandle, so they share the StringValue the
        // mode returns.
        return getModeHandle(instance);
    }

    @Override
    public Observable getState(ModelObject instance) {
        return getModeHandle(instance);
    }

}
