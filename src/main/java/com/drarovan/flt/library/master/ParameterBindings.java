/*
 * ContextHolder subclass whose constructor always supplies the fixed name "parameter_bindings".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the parameter bindings.
 */
public class ParameterBindings extends ContextHolder {

    public ParameterBindings() {
        super("parameter_bindings");
    }
}
