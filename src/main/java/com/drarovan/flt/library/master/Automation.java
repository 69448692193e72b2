/*
 * Registers the library's automation component under the fixed context key "automation".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the automation.
 */
public class Automation extends ContextHolder {

    public Automation() {
        super("automation");
    }
}
