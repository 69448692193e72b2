/*
 * ContextHolder subclass whose constructor always supplies the fixed name "parameter_smoothing".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the parameter smoothing.
 */
public class ParameterSmoothing extends ContextHolder {

    public ParameterSmoothing() {
        super("parameter_smoothing");
    }
}
