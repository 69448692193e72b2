/*
 * Holds two marker styles for a cue marker. CueMarkerStyle writes cueMarkerStyle straight into the
 * package-private field, so setting it records no edit and notifies no listener.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.BindingParameter;

/** The style state of a cue marker of the arranger's timeline: its marker style and that of the selected marker. */
public class CueMarkerState extends AbstractStyledWidget {
    MarkerStyle cueMarkerStyle;
    MarkerStyle selectedCueMarkerStyle;

    public MarkerStyle getCueMarkerStyle() {
        return cueMarkerStyle;
    }

    public MarkerStyle getSelectedCueMarkerStyle() {
        return selectedCueMarkerStyle;
    }

    /**
     * Binds this state to the setting that the theme registry returns.
     */
    public BindingParameter getSelectedCueMarkerStyleFill() {
        return new BindingParameter(this, getThemeRegistry().getSelectedCueMarkerStyle());
    }
}
