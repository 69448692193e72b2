/*
 * Declares the update checker component, a context holder named "update_checker".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the update checker.
 */
public class UpdateChecker extends ContextHolder {

    public UpdateChecker() {
        super("update_checker");
    }
}
