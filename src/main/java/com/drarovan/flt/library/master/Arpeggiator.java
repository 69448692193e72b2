/*
 * Registers the library's arpeggiator component under the fixed context key "arpeggiator".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the arpeggiator.
 */
public class Arpeggiator extends ContextHolder {

    public Arpeggiator() {
        super("arpeggiator");
    }
}
