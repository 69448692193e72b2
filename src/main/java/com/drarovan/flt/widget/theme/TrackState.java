package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.BindingParameter;

import unnamed.DocumentObject;

/**
 * The style state of a track: its value and the range the track's slider covers.
 */
public class TrackState extends DocumentObject {
    public OutputChooserState trackValue;

    public OutputChooserState getTrackValue() {
        return trackValue;
    }

    public BindingParameter getRange() {
        return new BindingParameter(this, "range");
    }
}
