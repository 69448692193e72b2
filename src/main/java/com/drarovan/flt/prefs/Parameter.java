package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.StyleValue;

/**
 * A parameter of a device: a model object held in the device's parameter list.
 */
public interface Parameter extends StyleValue {

    /**
     * The device that holds the parameter, or null while it is not attached.
     */
    Object getParent();
}
