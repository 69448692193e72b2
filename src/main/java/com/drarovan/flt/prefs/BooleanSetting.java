/*
 * Narrows a controller setting to one that exposes a BooleanValue.
 */
package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.BooleanValue;

/**
 * An on/off setting of a controller script.
 */
public interface BooleanSetting extends ControllerSetting {

    BooleanValue getValue();
}
