package com.drarovan.flt.prefs;

/**
 * A preference parameter as a node of its registry: what getNode hands out for the parameter.
 */
public abstract class ParamNode extends AbstractParameter {
}
