package com.drarovan.flt.prefs;

/**
 * The control node under the name the preference parameter sets extend.
 */
public abstract class ControlBase extends unnamed.ControlBase {
}
