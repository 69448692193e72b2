/*
 * Builds view settings through a factory that initializes and marks each instance before returning
 * it, and keeps one PanelSetSettings per panel set.
 */
package com.drarovan.flt.document_view_settings;

public class ViewSettings extends SettingsObjectBase {

    /**
     * Use this rather than the protected constructor, so initialize and markInitialized always
     * run.
     */
    public static ViewSettings create() {
		ViewSettings tViewSettings = new ViewSettings();
		tViewSettings.initialize();
		tViewSettings.markInitialized();
		if(!assertionsDisabled && !tViewSettings.isInitialized())
		    throw new AssertionError();
		else
		    return tViewSettings;
	}

	protected ViewSettings() {
	}

	private final java.util.Map<unnamed.PanelSet, PanelSetSettings> panelSetSettings = new java.util.HashMap<>();

	/** The settings of the panel set in this window, made on first use. */
	public PanelSetSettings getSettings(unnamed.PanelSet panelSet) {
		// computeIfAbsent creates the settings from the panel set only once; later calls return
		// the same object.
		return panelSetSettings.computeIfAbsent(panelSet, PanelSetSettings::new);
	}

	protected final void initialize() {
		init();
	}

	final static boolean assertionsDisabled = !ViewSettings.class.desiredAssertionStatus();
}
