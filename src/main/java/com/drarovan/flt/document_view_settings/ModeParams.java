/*
 * Describes a document view mode to the serial layer and builds a new DocumentViewMode for each
 * mode that is read. Its seven members are created together with the class but join it only when
 * defineMembers runs, while the link and complete passes add nothing.
 */
package com.drarovan.flt.document_view_settings;

import unnamed.ObjectClass;
import unnamed.ParameterDescriptor;

/**
 * The class of a document's view mode: its selected mode's index and name, its mode settings, the
 * action that selects the next mode, and its name, applied view mode and panel layout.
 */
public class ModeParams extends ObjectClass implements ParameterDescriptor {
    private final SelectedModeIndexParam selectedModeIndex = new SelectedModeIndexParam();
    private final SelectedModeNameParam selectedModeName = new SelectedModeNameParam();
    private final SelectNextModeAction selectNextMode = new SelectNextModeAction();
    private final ModeSettingsParam modeSettings = new ModeSettingsParam();
    private final ProfileNameSettings profileName = new ProfileNameSettings();
    private final SelectedModeSettings selectedMode = new SelectedModeSettings();
    private final PanelLayoutSettings panelLayout = new PanelLayoutSettings();

    ModeParams() {
        super("document_view_mode", 0);
    }

    /** The mode that a view settings file's mode is read into. */
    @Override
    protected com.drarovan.ramona.core.ChangeContext createContext() {
        return new DocumentViewMode();
    }

    public void defineMembers() {
        // The members are added in this fixed order, which is the order the class then holds them
        // in.
        addChild(selectedModeIndex);
        addChild(selectedModeName);
        addChild(selectNextMode);
        addChild(modeSettings);
        addChild(profileName);
        addChild(selectedMode);
        addChild(panelLayout);
    }

    public void linkMembers() {
    }

    public void completeMembers() {
    }
}
