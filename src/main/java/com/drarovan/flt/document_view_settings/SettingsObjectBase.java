/*
 * Abstract base for settings objects that implement SettingsItem on top of ChangeContext.
 * asModelObject, asListElement and clone all return asMode. asMode passes this object, cast to
 * ViewSettings, to profileParams' copy method. Both descriptor getters return profileParams.
 */
package com.drarovan.flt.document_view_settings;

import com.drarovan.ramona.core.ListElement;
import com.drarovan.ramona.core.ModelObject;

import unnamed.CompositeType;
import unnamed.DataType;
import unnamed.SettingsItem;

public abstract class SettingsObjectBase extends com.drarovan.ramona.core.ChangeContext implements SettingsItem {
    protected SettingsObjectBase() {
    }

    protected final void markLoaded() {
    }

    public ViewSettings asMode() {
        // The cast requires the concrete object to be a ViewSettings, otherwise
        // ClassCastException. Whatever profileParams' copy returns is what every view method below
        // hands out.
        return (ViewSettings)DocumentViewSettingsRoot.getProfileParams().copy((ListElement) (ViewSettings) this);
    }

    public ModeSettings getModeSettings() {
        return DocumentViewSettingsRoot.getProfileParams();
    }

    @Override
    public ModelObject asModelObject() {
        return asMode();
    }

    @Override
    public CompositeType getSettingsDescriptor() {
        return getModeSettings();
    }

    @Override
    public ListElement asListElement() {
        return asMode();
    }

    @Override
    public DataType getSettingsModel() {
        return getModeSettings();
    }

    @Override
    public Object clone() {
        // Returns asMode instead of calling Object.clone, so cloning follows the same path as the
        // other views.
        return asMode();
    }

}
