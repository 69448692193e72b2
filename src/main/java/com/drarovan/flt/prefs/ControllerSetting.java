/*
 * The label, visibility and enabled switches that any setting a controller script declares offers
 * to its preferences row.
 */
package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.BooleanValue;

/**
 * A setting that a controller script declares: its label, and whether its row is shown and can be
 * changed.
 */
public interface ControllerSetting {

    String getLabel();

    BooleanValue getVisible();

    BooleanValue getEnabled();
}
