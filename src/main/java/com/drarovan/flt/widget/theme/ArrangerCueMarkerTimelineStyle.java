/*
 * Defines the cue-marker timeline style. It takes the section style as its parent and owns two
 * settings: a cue-marker style and a selected cue-marker style. initSettings runs the base setup
 * first. It then creates each setting through an overridable factory, registers it with addSetting
 * and applies its defaults last. The timeline, colour and context factories all return
 * CueMarkerState, which is the type SelectedCueMarkerStyle casts its context to.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChangeContext;

public class ArrangerCueMarkerTimelineStyle extends TimelineStyleBase {

    /**
     * Both setting fields stay null until initSettings runs, so their getters return null before
     * then.
     */
    private CueMarkerStyle cueMarkerStyle;
    private SelectedCueMarkerStyle selectedCueMarkerStyle;

    ArrangerCueMarkerTimelineStyle() {
        super("arranger_cue_marker_timeline_style", 0);
    }

    @Override
    public void initParentStyle() {
        setParentStyle(Platform.getSectionStyle());
    }

    // Creates, registers and initialises this style's own settings.
    @Override
    public void initSettings() {
        super.initSettings();
        cueMarkerStyle = createCueMarkerStyle();
        addSetting(cueMarkerStyle);
        cueMarkerStyle.setUpDefaults();
        selectedCueMarkerStyle = createSelectedCueMarkerStyle();
        addSetting(selectedCueMarkerStyle);
        selectedCueMarkerStyle.setUpDefaults();
    }

    @Override
    public void postInit() {
        super.postInit();
    }

    protected CueMarkerState createCueMarkerState() {
        return new CueMarkerState();
    }

    public final CueMarkerStyle getCueMarkerStyle() {
        return cueMarkerStyle;
    }

    public final SelectedCueMarkerStyle getSelectedCueMarkerStyle() {
        return selectedCueMarkerStyle;
    }

    protected CueMarkerStyle createCueMarkerStyle() {
        return new CueMarkerStyle();
    }

    protected SelectedCueMarkerStyle createSelectedCueMarkerStyle() {
        return new SelectedCueMarkerStyle();
    }

    /**
     * Each of these three factories builds a new CueMarkerState, so the timeline, colour and
     * context states are separate objects.
     */
    @Override
    protected TimelineState createTimelineState() {
        return createCueMarkerState();
    }

    @Override
    protected ColorState createColorState() {
        return createCueMarkerState();
    }

    @Override
    protected ChangeContext createContext() {
        return createCueMarkerState();
    }
}
