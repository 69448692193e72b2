package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.StyleValue;

import unnamed.ValueSource;

/**
 * The source of a preference parameter's value: a model object that the parameter owns.
 */
public interface ParamSource extends ValueSource, StyleValue {
}
