/*
 * ContextHolder subclass whose constructor always supplies the fixed name "diagnostics".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library's diagnostics component.
 */
public class Diagnostics extends ContextHolder {

    public Diagnostics() {
        super("diagnostics");
    }
}
