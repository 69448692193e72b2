/*
 * Declares the knob_style host context, which adds no settings and makes no states of its own.
 */
package com.drarovan.flt.widget.theme;

import unnamed.HostContext;

/**
 * The knob style group of the platform theme: the value type of the dropdown group's drum pad
 * styles. It owns no setting.
 */
public class KnobStyles extends HostContext {
    public KnobStyles() {
        super("knob_style", 0);
    }
}
