/*
 * Exposes a DocumentViewMode's selected index as the "selected_mode_index" int field of the mode
 * class. setValue writes the raw index field, while applyValue changes the selection through
 * selectIndex. Binding, state and handle all return the mode's IntValue from getIndexValue. Value
 * listeners are registered as the mode's index listeners.
 */
package com.drarovan.flt.document_view_settings;

import com.drarovan.ramona.core.IntValue;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Observable;
import com.drarovan.ramona.core.ScalarValue;
import com.drarovan.ramona.core.Value;

import unnamed.IntField;
import unnamed.ObjectClass;
import unnamed.ValueListener;

public class SelectedModeIndexParam extends IntField {
    private static final boolean assertionsDisabled =!ModeParams.class.desiredAssertionStatus();

    public SelectedModeIndexParam() {
        // The given range spans every int value, so any index limit comes from the mode and its
        // document, not from this field.
        super("selected_mode_index", 0, true, null, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    protected void onCreate() {

    }

    @Override
    public int getIntValue(ModelObject instance) {
        if(!assertionsDisabled && instance == null) throw new AssertionError();

        return ((DocumentViewMode)instance).getSelectedIndex();
    }

    @Override
    public void setValue(ModelObject instance, int value) {
        if(!assertionsDisabled && instance == null) throw new AssertionError();

        ((DocumentViewMode)instance).index = value;
    }

    @Override
    public void applyValue(ModelObject instance, int value) {
        if(!assertionsDisabled && instance == null){
            throw new AssertionError();
        }
        ((DocumentViewMode)instance).selectIndex(value);
    }

    @Override
    public boolean isNullable() {
        return false;
    }

    public IntValue getChildNodes(ModelObject instance) {
        if(!assertionsDisabled && instance == null){
            throw new AssertionError();
        }
        return ((DocumentViewMode)instance).getIndexValue();
    }

    @Override
    public ObjectClass getContainer() {
        return DocumentViewSettingsRoot.getModeParams();
    }

    @Override
    public void addValueListener(ModelObject instance,  ValueListener listener) {
        if(!assertionsDisabled && instance == null){
            throw new AssertionError();
        }
        ((DocumentViewMode)instance).addIndexListener(listener);
    }

    @Override
    public void removeValueListener(ModelObject instance,  ValueListener listener) {
        if(!assertionsDisabled && instance == null){
            throw new AssertionError();
        }
        ((DocumentViewMode)instance).removeIndexListener(listener);
    }

    @Override
    public ScalarValue getHandleNode(ModelObject instance) {
        // The handle, binding and state all come from getChildNodes, so they share the one
        // IntValue the mode returns.
        return getChildNodes(instance);
    }

    @Override
    public Value getBinding(ModelObject instance) {
        return getChildNodes(instance);
    }

    @Override
    public Observable getState(ModelObject instance) {
        return getChildNodes(instance);
    }

}
