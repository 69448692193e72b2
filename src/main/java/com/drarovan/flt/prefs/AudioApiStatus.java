/*
 * A single boolean model value with two setters: setManualDeviceRefreshNeeded records an undoable
 * change and then applies it, while applyManualDeviceRefreshNeeded writes the field and mirrors it
 * into a BooleanProperty whose listeners hear of it. The model and display field values are set
 * separately.
 */
package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.BooleanProperty;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.PropertyOwner;

import unnamed.FieldValue;

/** The status of the audio system: whether its devices must be refreshed by hand. */
public class AudioApiStatus extends ChangeContext implements PropertyOwner, ModelObject {
    /**
     * Pairs the getter with the apply method rather than the recording setter; recordChange
     * receives it as the key of each edit.
     */
    private static final ValueAccess MANUAL_DEVICE_REFRESH_NEEDED = access(AudioApiStatus::isManualDeviceRefreshNeeded, AudioApiStatus::applyManualDeviceRefreshNeeded);
    boolean manualDeviceRefreshNeeded = false;
    private final BooleanProperty manualDeviceRefreshNeededProperty = new BooleanProperty(false);
    private FieldValue manualDeviceRefreshNeededModelValue;
    private FieldValue manualDeviceRefreshNeededDisplayValue;

    public boolean isManualDeviceRefreshNeeded() {
        return manualDeviceRefreshNeeded;
    }

    /** Sets the value as an edit that can be undone. */
    public void setManualDeviceRefreshNeeded(boolean value) {
        // Equal values return at once, so no empty edit is recorded; the old value is passed
        // before it is overwritten.
        if (value != manualDeviceRefreshNeeded) {
            recordChange(MANUAL_DEVICE_REFRESH_NEEDED, this, manualDeviceRefreshNeeded, value);
            applyManualDeviceRefreshNeeded(value);
        }
    }

    /** Sets the value without recording an edit; its property's listeners hear of it. */
    public void applyManualDeviceRefreshNeeded(boolean value) {
        // Field first, then property, so a listener reacting to the property already reads the new
        // value through the getter.
        manualDeviceRefreshNeeded = value;
        manualDeviceRefreshNeededProperty.set(value);
    }

    public BooleanProperty manualDeviceRefreshNeededProperty() {
        return manualDeviceRefreshNeededProperty;
    }

    public void setManualDeviceRefreshNeededModelValue(FieldValue value) {
        manualDeviceRefreshNeededModelValue = value;
    }

    public void setManualDeviceRefreshNeededDisplayValue(FieldValue value) {
        manualDeviceRefreshNeededDisplayValue = value;
    }
}
