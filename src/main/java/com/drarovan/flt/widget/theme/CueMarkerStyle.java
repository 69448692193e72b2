/*
 * Connects the cue_marker_style setting to CueMarkerState, with the theme registry as its owner
 * type. getStyleValue and setStyleValue read and write the state's cueMarkerStyle field directly,
 * so no edit is recorded and no listener is told.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleValue;

import unnamed.ObjectType;
import unnamed.ReferenceStrength;
import unnamed.StyleSetting;

/** The style setting of the cue markers of a timeline: the marker style a cue marker state holds. */
public class CueMarkerStyle extends StyleSetting {
    public CueMarkerStyle() {
        super("cue_marker_style", 0, ReferenceStrength.SHARED, "cue_marker_style", false, false);
    }

    @Override
    public ObjectType getOwnerType() {
        return Platform.getThemeRegistry();
    }

    protected void setUpDefaults() {
    }

    /**
     * The context must be a CueMarkerState and the value a MarkerStyle, or the casts throw
     * ClassCastException; a null value is stored as it is.
     */
    @Override
    public void setStyleValue(ChangeContext context, StyleValue value) {
        ((CueMarkerState) context).cueMarkerStyle = (MarkerStyle) value;
    }

    @Override
    public StyleValue getStyleValue(ChangeContext context) {
        return ((CueMarkerState) context).getCueMarkerStyle();
    }

    public BindingParameter getFill(ChangeContext context) {
        return new BindingParameter(context, this);
    }
}
