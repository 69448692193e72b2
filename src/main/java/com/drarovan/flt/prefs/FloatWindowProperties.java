/*
 * Holds a window's height as a value that can be undone. setHeight records an edit through the
 * HEIGHT access and then applies the value, while applyHeight sets it without recording anything.
 */
package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.IntProperty;
import com.drarovan.ramona.core.ModelObject;

import unnamed.FieldValue;

/** The properties of a window of the program kept in the preferences: its height. */
public class FloatWindowProperties extends ChangeContext implements ModelObject {
    /**
     * The access pairs the getter with applyHeight rather than setHeight, so writing through it
     * records no further edit.
     */
    private static final ValueAccess HEIGHT = access(FloatWindowProperties::getHeight, FloatWindowProperties::applyHeight);
    int height;
    private FieldValue heightModelValue;
    private FieldValue heightDisplayValue;

    public int getHeight() {
        return height;
    }

    /** Sets the height as an edit that can be undone. */
    public void setHeight(int value) {
        // Setting the height it already has records nothing.
        if (value != height) {
            // The old height is passed along before it is overwritten, so the edit holds both
            // values.
            recordChange(HEIGHT, this, height, value);
            applyHeight(value);
        }
    }

    /** Sets the height without recording an edit. */
    public void applyHeight(int value) {
        height = value;
    }

    public IntProperty heightProperty() {
        // Each call makes a new property, which reads and writes through HEIGHT.
        return new IntProperty(this, HEIGHT);
    }

    public void setHeightModelValue(FieldValue value) {
        heightModelValue = value;
    }

    public void setHeightDisplayValue(FieldValue value) {
        heightDisplayValue = value;
    }
}
