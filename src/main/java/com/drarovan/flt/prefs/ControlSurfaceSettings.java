/*
 * Keeps one control surface instance's settings and answers the ControllerSettings queries from
 * them. The constructor fixes the controller class and type name and creates one empty MIDI port
 * assignment per port the script uses. The instance index is held in a plain field and exposed
 * both directly and through a ValueAccess that reads and writes it, and getDefaultLabel numbers
 * the label from it.
 */
package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.BooleanValue;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.IntegerValue;
import com.drarovan.ramona.core.ObservableList;
import com.drarovan.ramona.core.PropertyOwner;
import com.drarovan.ramona.core.StringProperty;

import java.util.ArrayList;

import unnamed.ValueControl;

/**
 * The settings of one control surface instance: the kind of controller it runs, the name the user
 * gives it, its MIDI port assignments, the settings its script declares, and the index of the
 * instance among its kind.
 */
public class ControlSurfaceSettings extends ChangeContext implements PropertyOwner, ControllerSettings {
    /**
     * Reads through getInstanceIndex and writes the field directly, so a write through the
     * IntegerValue bypasses any other setter.
     */
    private static final ChangeContext.ValueAccess INSTANCE_INDEX = ChangeContext.access(
            ControlSurfaceSettings::getInstanceIndex, (ControlSurfaceSettings s, Integer index) -> s.instanceIndex = index);
    /**
     * Zero-based position among instances of the same kind, and 0 by default; getDefaultLabel
     * numbers from it.
     */
    int instanceIndex;
    private final String controllerClassId;
    private final ValueControl label = new ValueControl("");
    private final ValueControl typeName;
    private final BooleanValue showSettings = new BooleanValue(false);
    private final BooleanValue showNotifications = new BooleanValue(true);
    private final Items<MidiPortAssignment> midiInputs = new Items<>();
    private final Items<MidiPortAssignment> midiOutputs = new Items<>();
    private final Items<SettingsCategory> categories = new Items<>();

    /** A controller of the kind, with the number of MIDI inputs and outputs its script uses. */
    public ControlSurfaceSettings(String controllerClassId, String typeName, int midiInputs, int midiOutputs) {
        this.controllerClassId = controllerClassId;
        this.typeName = new ValueControl(typeName);
        // A zero or negative count creates no assignments.
        for (int i = 0; i < midiInputs; i++) {
            this.midiInputs.add(new MidiPortAssignment());
        }
        for (int i = 0; i < midiOutputs; i++) {
            this.midiOutputs.add(new MidiPortAssignment());
        }
    }

    public int getInstanceIndex() {
        return instanceIndex;
    }

    public IntegerValue getInstanceIndexValue() {
        return new IntegerValue(this, INSTANCE_INDEX);
    }

    @Override
    public StringProperty getLabel() {
        return label;
    }

    /** The kind's name, numbered from the second instance of the kind on. */
    @Override
    public String getDefaultLabel() {
        // Example: with type name "Pad", index 0 gives "Pad" and index 1 gives "Pad 2".
        return instanceIndex == 0 ? typeName.get() : typeName.get() + " " + (instanceIndex + 1);
    }

    @Override
    public StringProperty getTypeName() {
        return typeName;
    }

    @Override
    public String getControllerClassId() {
        return controllerClassId;
    }

    @Override
    public BooleanValue getShowSettings() {
        return showSettings;
    }

    @Override
    public BooleanValue getShowNotifications() {
        return showNotifications;
    }

    @Override
    public ObservableList getMidiInputs() {
        return midiInputs;
    }

    @Override
    public ObservableList getMidiOutputs() {
        return midiOutputs;
    }

    @Override
    public ObservableList getCategories() {
        return categories;
    }

    /**
     * ArrayList adds nothing here beyond the ObservableList type, so these lists are handed out as
     * that type.
     */
    private static final class Items<T> extends ArrayList<T> implements ObservableList {
    }
}
