/*
 * ContextHolder subclass whose constructor always supplies the fixed name "lookup_tables".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the lookup tables.
 */
public class LookupTables extends ContextHolder {

    public LookupTables() {
        super("lookup_tables");
    }
}
