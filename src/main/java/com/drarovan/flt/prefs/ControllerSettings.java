/*
 * Exposes one controller's settings to the preferences pages and to the controller manager: the
 * label and type name as string properties, the switches as boolean values, and the ports and
 * categories as observable lists.
 */
package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.BooleanValue;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ObservableList;
import com.drarovan.ramona.core.StringProperty;

/**
 * The settings of one controller: the controller class it runs and its settings.
 */
public interface ControllerSettings extends ModelObject {
    /** The name the user gives the device, editable. */
    StringProperty getLabel();

    /** The name the device has until the user gives it one. */
    String getDefaultLabel();

    /** The name of the controller's type, shown beside the label. */
    StringProperty getTypeName();

    /** The id of the controller class whose script runs the device. */
    String getControllerClassId();

    /** Whether the settings of the controller are shown. */
    BooleanValue getShowSettings();

    /** Whether the controller's notifications are shown. */
    BooleanValue getShowNotifications();

    /** The MIDI input and output port assignments. */
    ObservableList getMidiInputs();

    ObservableList getMidiOutputs();

    /** The categories of the settings the script declares. */
    ObservableList getCategories();

    /** The categories under the name the panel's expressions give them. */
    default ObservableList getPreferenceCategories() {
        // The same list that getCategories returns, under a second name.
        return getCategories();
    }
}
