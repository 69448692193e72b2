package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.StyleValue;

/**
 * A zone or layer of a parameter set: a model object owned by the set.
 */
public interface Region extends StyleValue {
}
