/*
 * Defines the "mode_settings" list field on the mode class (modeParams), with elements described
 * by profileParams. Every accessor casts the model object to DocumentViewMode and delegates to its
 * mode list. The overloads taking ListElement cast to ViewSettings and forward to the typed
 * versions. getValue returns the list itself, while getBinding, getState and getHolder all return
 * the mode holder from getModeHolder.
 */
package com.drarovan.flt.document_view_settings;

import com.drarovan.ramona.core.ListElement;
import com.drarovan.ramona.core.ListValue;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ObjectListValue;
import com.drarovan.ramona.core.Observable;
import com.drarovan.ramona.core.Value;

import java.util.List;

import unnamed.ElementType;
import unnamed.ListField;
import unnamed.ListListener;
import unnamed.ObjectClass;
import unnamed.ReferenceStrength;
import unnamed.SettingsItem;

public class ModeSettingsParam extends ListField {

    public ModeSettingsParam() {
        super("mode_settings", 0, ReferenceStrength.STRONG, "mode_settings", false, 0, null);
    }

    protected void onReset() {
    }

    @Override
    public ObjectClass getProfileDescriptor() {
        // This is the element descriptor; getDescriptor returns the same class.
        return DocumentViewSettingsRoot.getProfileParams();
    }

    @Override
    public ObjectClass getContainer() {
        return DocumentViewSettingsRoot.getModeParams();
    }

    @Override
    public int getModeCount(ModelObject instance) {
        // Passing an instance that is not a DocumentViewMode throws ClassCastException here and in
        // every accessor below.
        return ((DocumentViewMode)instance).getModeCount();
    }

    public ViewSettings getModeAt(ModelObject instance, int index) {
        return ((DocumentViewMode)instance).getModeAt(index);
    }

    public int indexOfMode(ModelObject instance, ViewSettings value) {
        // The element is looked up as a SettingsItem among the mode's children, so -1 or another
        // negative value results when it is absent, per indexOfChild.
        return ((DocumentViewMode)instance).indexOfChild((SettingsItem) value);
    }

    @Override
    public void setModes(ModelObject instance, List values) {
        ((DocumentViewMode)instance).modeSettings = values;
    }

    @Override
    public List getModes(ModelObject instance) {
        return ((DocumentViewMode)instance).getModes();
    }

    public ObjectListValue getModeHolder(ModelObject instance) {
        return ((DocumentViewMode)instance).getModeHolder();
    }

    public void insertMode(ModelObject instance, ViewSettings value, int index) {
        ((DocumentViewMode)instance).insertMode(value, index);
    }

    /**
     * The unique flag is passed on unchanged; whether a duplicate is skipped is decided by
     * DocumentViewMode.insertMode.
     */
    public void insertMode(ModelObject instance, ViewSettings value, int index, boolean unique) {
        ((DocumentViewMode)instance).insertMode(value, index, unique);
    }

    @Override
    public void clearModes(ModelObject instance) {
        ((DocumentViewMode)instance).clearModes();
    }

    @Override
    public void addChildListener(ModelObject instance, ListListener listener) {
        ((DocumentViewMode)instance).addChildListener(listener);
    }

    @Override
    public void removeChildListener(ModelObject instance, ListListener listener) {
        ((DocumentViewMode)instance).removeChildListener(listener);
    }

    @Override
    public Object getValue(ModelObject instance) {
        // Returns the same list object that getModes gives, not a snapshot taken by this field.
        return getModes(instance);
    }

    @Override
    public Value getBinding(ModelObject instance) {
        return getModeHolder(instance);
    }

    @Override
    public Observable getState(ModelObject instance) {
        return getModeHolder(instance);
    }

    @Override
    public void insertMode(ModelObject instance, ListElement value, int index, boolean unique) {
        // An element that is not a ViewSettings throws ClassCastException before reaching the
        // typed overload.
        insertMode(instance, (ViewSettings)value, index, unique);
    }

    @Override
    public void insertMode(ModelObject instance, ListElement value, int index) {
        insertMode(instance, (ViewSettings)value, index);
    }

    @Override
    public int indexOfMode(ModelObject instance, ListElement value) {
        return indexOfMode(instance, (ViewSettings)value);
    }

    @Override
    public ListElement getMode(ModelObject instance, int index) {
        return getModeAt(instance, index);
    }

    @Override
    public ListValue getHolder(ModelObject instance) {
        return getModeHolder(instance);
    }

    @Override
    public ElementType getDescriptor() {
        return getProfileDescriptor();
    }

}
