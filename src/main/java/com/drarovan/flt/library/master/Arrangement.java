/*
 * Registers the library's arrangement component under the fixed context key "arrangement".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the arrangement.
 */
public class Arrangement extends ContextHolder {

    public Arrangement() {
        super("arrangement");
    }
}
