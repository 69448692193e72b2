/*
 * Describes a bounded number setting for editors: its bounds and step as doubles, its unit text,
 * and the live NumberValue that holds the value.
 */
package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.NumberValue;

/**
 * A number setting of a controller: its value within a range, the step it moves in and the unit
 * it is shown with.
 */
public interface NumberSetting {

    double getMinimum();

    double getMaximum();

    double getStep();

    String getUnit();

    NumberValue getValue();
}
