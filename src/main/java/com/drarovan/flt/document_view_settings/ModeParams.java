package com.drarovan.flt.document_view_settings;

import unnamed.ObjectClass;
import unnamed.ParameterDescriptor;

/**
 * The class of a document's view mode: its selected mode's index and name, its mode settings, and
 * the action that selects the next mode.
 */
public class ModeParams extends ObjectClass implements ParameterDescriptor {
    private final SelectedModeIndexParam selectedModeIndex = new SelectedModeIndexParam();
    private final SelectedModeNameParam selectedModeName = new SelectedModeNameParam();
    private final SelectNextModeAction selectNextMode = new SelectNextModeAction();
    private final ModeSettingsParam modeSettings = new ModeSettingsParam();

    ModeParams() {
        super("document_view_mode", 0);
    }

    public void defineMembers() {
        addChild(selectedModeIndex);
        addChild(selectedModeName);
        addChild(selectNextMode);
        addChild(modeSettings);
    }

    public void linkMembers() {
    }

    public void completeMembers() {
    }

    public SelectNextModeAction getSelectNextMode() {
        return selectNextMode;
    }
}
