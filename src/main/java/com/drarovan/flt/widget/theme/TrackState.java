package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.BindingParameter;

import unnamed.DocumentObject;

/**
 * The style state of a track: the range the track's slider covers.
 */
public class TrackState extends DocumentObject {
    public BindingParameter getRange() {
        return new BindingParameter(this, "range");
    }
}
