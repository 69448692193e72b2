package com.drarovan.flt.prefs;

/**
 * The preference parameters name their registry in this package; it is the program's one.
 */
public class ParamRegistry extends unnamed.ParamRegistry {
}
