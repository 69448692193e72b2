/*
 * Declares the thumbnails component, a context holder named "thumbnails".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the thumbnails.
 */
public class Thumbnails extends ContextHolder {

    public Thumbnails() {
        super("thumbnails");
    }
}
