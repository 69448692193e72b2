/*
 * Defines the "profile_settings" list field on the global class (globalParams), whose elements are
 * DocumentViewMode objects described by modeParams. Every accessor casts the model object to
 * DocumentViewSettings and works on its children list. The ListElement overloads cast to
 * DocumentViewMode and forward to the typed versions. Unlike ModeSettingsParam, the holder is
 * built here on each call, and the unique-insert rule is applied in this class.
 */
package com.drarovan.flt.document_view_settings;

import com.drarovan.ramona.core.ListElement;
import com.drarovan.ramona.core.ListValue;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ObjectListValue;
import com.drarovan.ramona.core.Observable;
import com.drarovan.ramona.core.Value;

import java.util.List;

import unnamed.ChildItem;
import unnamed.ElementType;
import unnamed.ListField;
import unnamed.ListListener;
import unnamed.ObjectClass;
import unnamed.ReferenceStrength;

public class ProfileSettingsParam extends ListField {

    public ProfileSettingsParam() {
        super("profile_settings", 0, ReferenceStrength.STRONG, "profile_settings", false, 0, null);
    }

    protected void onReset() {
    }

    @Override
    public ObjectClass getProfileDescriptor() {
        return DocumentViewSettingsRoot.getModeParams();
    }

    @Override
    public ObjectClass getContainer() {
        return DocumentViewSettingsRoot.getGlobalParams();
    }

    @Override
    public int getModeCount(ModelObject instance) {
        // The mode count is the settings object's child count, which includes secondary modes
        // appended through insertSecondaryChild.
        return ((DocumentViewSettings) instance).getChildCount();
    }

    public DocumentViewMode getModeAt(ModelObject instance, int index) {
        return ((DocumentViewSettings)instance).getChild(index);
    }

    public int indexOfMode(ModelObject instance, DocumentViewMode value) {
        return ((DocumentViewSettings)instance).indexOfChild((ChildItem) value);
    }

    @Override
    public void setModes(ModelObject instance, List values) {
        ((DocumentViewSettings)instance).children = values;
    }

    @Override
    public List getModes(ModelObject instance) {
        return ((DocumentViewSettings)instance).getChildren();
    }

    public ObjectListValue getModeHolder(ModelObject instance) {
        // Each call creates a new ObjectListValue over the context's children field, so
        // getBinding, getState and getHolder each return a distinct wrapper of the same field.
        return new ObjectListValue(instance, ((DocumentViewSettings)instance).getContext().getChildrenField());
    }

    public void insertMode(ModelObject instance, DocumentViewMode value, int index) {
        ((DocumentViewSettings)instance).insertChild(value, index);
    }

    public void insertMode(ModelObject instance, DocumentViewMode value, int index, boolean unique) {
        // With unique set, an insert is skipped when the mode is already a child; for example, a
        // mode already at position 2 is not inserted again. With unique false, the insert always
        // happens.
        if (!unique || ((DocumentViewSettings)instance).indexOfChild((ChildItem) value) < 0) {
            ((DocumentViewSettings)instance).insertChild(value, index);
        }
    }

    @Override
    public void clearModes(ModelObject instance) {
        ((DocumentViewSettings)instance).clearChildren();
    }

    @Override
    public void addChildListener(ModelObject instance, ListListener listener) {
        ((DocumentViewSettings)instance).addChildListener(listener);
    }

    @Override
    public void removeChildListener(ModelObject instance, ListListener listener) {
        ((DocumentViewSettings)instance).removeChildListener(listener);
    }

    @Override
    public Object getValue(ModelObject instance) {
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
        // An element that is not a DocumentViewMode throws ClassCastException here.
        insertMode(instance, (DocumentViewMode)value, index, unique);
    }

    @Override
    public void insertMode(ModelObject instance, ListElement value, int index) {
        insertMode(instance, (DocumentViewMode)value, index);
    }

    @Override
    public int indexOfMode(ModelObject instance, ListElement value) {
        return indexOfMode(instance, (DocumentViewMode)value);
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
        // The element descriptor is the mode class, matching the DocumentViewMode children.
        return getProfileDescriptor();
    }
}
