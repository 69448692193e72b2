/*
 * Two independent boolean flags, input device missing and output device missing, handled alike: a
 * recording setter skips unchanged values, records the edit and then calls the apply method, which
 * writes the field and then its BooleanProperty so property listeners hear of it. The model and
 * display field values of each flag are set by their own setters.
 */
package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.BooleanProperty;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.PropertyOwner;

import unnamed.FieldValue;

/** The status of the chosen audio devices: whether the input or the output device is missing. */
public class AudioDeviceStatus extends ChangeContext implements PropertyOwner, ModelObject {
    /**
     * Each access pairs a getter with the apply method, not the recording setter; recordChange
     * receives it as the key of that flag's edits.
     */
    private static final ValueAccess INPUT_DEVICE_MISSING = access(AudioDeviceStatus::isInputDeviceMissing, AudioDeviceStatus::applyInputDeviceMissing);
    private static final ValueAccess OUTPUT_DEVICE_MISSING = access(AudioDeviceStatus::isOutputDeviceMissing, AudioDeviceStatus::applyOutputDeviceMissing);
    boolean inputDeviceMissing = false;
    private final BooleanProperty inputDeviceMissingProperty = new BooleanProperty(false);
    private FieldValue inputDeviceMissingModelValue;
    private FieldValue inputDeviceMissingDisplayValue;
    boolean outputDeviceMissing = false;
    private final BooleanProperty outputDeviceMissingProperty = new BooleanProperty(false);
    private FieldValue outputDeviceMissingModelValue;
    private FieldValue outputDeviceMissingDisplayValue;

    public boolean isInputDeviceMissing() {
        return inputDeviceMissing;
    }

    /** Sets the value as an edit that can be undone. */
    public void setInputDeviceMissing(boolean value) {
        // No edit is recorded when the value is unchanged; the old value is passed before apply
        // overwrites it.
        if (value != inputDeviceMissing) {
            recordChange(INPUT_DEVICE_MISSING, this, inputDeviceMissing, value);
            applyInputDeviceMissing(value);
        }
    }

    /** Sets the value without recording an edit; its property's listeners hear of it. */
    public void applyInputDeviceMissing(boolean value) {
        // Field before property, so a property listener calling isInputDeviceMissing gets the new
        // value.
        inputDeviceMissing = value;
        inputDeviceMissingProperty.set(value);
    }

    public BooleanProperty inputDeviceMissingProperty() {
        return inputDeviceMissingProperty;
    }

    public void setInputDeviceMissingModelValue(FieldValue value) {
        inputDeviceMissingModelValue = value;
    }

    public void setInputDeviceMissingDisplayValue(FieldValue value) {
        inputDeviceMissingDisplayValue = value;
    }

    public boolean isOutputDeviceMissing() {
        return outputDeviceMissing;
    }

    /** Sets the value as an edit that can be undone. */
    public void setOutputDeviceMissing(boolean value) {
        // Like the input flag, this records only a real change, keyed by OUTPUT_DEVICE_MISSING.
        if (value != outputDeviceMissing) {
            recordChange(OUTPUT_DEVICE_MISSING, this, outputDeviceMissing, value);
            applyOutputDeviceMissing(value);
        }
    }

    /** Sets the value without recording an edit; its property's listeners hear of it. */
    public void applyOutputDeviceMissing(boolean value) {
        // Field before property, so listeners of the output property read the updated value
        // through the getter.
        outputDeviceMissing = value;
        outputDeviceMissingProperty.set(value);
    }

    public BooleanProperty outputDeviceMissingProperty() {
        return outputDeviceMissingProperty;
    }

    public void setOutputDeviceMissingModelValue(FieldValue value) {
        outputDeviceMissingModelValue = value;
    }

    public void setOutputDeviceMissingDisplayValue(FieldValue value) {
        outputDeviceMissingDisplayValue = value;
    }
}
