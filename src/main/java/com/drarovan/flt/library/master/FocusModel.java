/*
 * ContextHolder subclass whose constructor always supplies the fixed name "focus_model".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library's keyboard focus component.
 */
public class FocusModel extends ContextHolder {

    public FocusModel() {
        super("focus_model");
    }
}
