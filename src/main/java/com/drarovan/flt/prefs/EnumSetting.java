/*
 * The options of a choice setting, and the chosen one as a string property.
 */
package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.StringProperty;

/**
 * A choice setting of a controller: its options and the chosen one.
 */
public interface EnumSetting {

    String[] getOptions();

    StringProperty getValue();
}
