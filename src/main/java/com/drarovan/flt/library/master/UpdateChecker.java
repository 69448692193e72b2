package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component that checks for updates.
 */
public class UpdateChecker extends ContextHolder {

    public UpdateChecker() {
        super("update_checker");
    }
}
