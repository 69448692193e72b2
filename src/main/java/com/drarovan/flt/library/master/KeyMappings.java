/*
 * ContextHolder subclass whose constructor always supplies the fixed name "key_mappings".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the key mappings.
 */
public class KeyMappings extends ContextHolder {

    public KeyMappings() {
        super("key_mappings");
    }
}
