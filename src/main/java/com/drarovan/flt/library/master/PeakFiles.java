/*
 * ContextHolder subclass whose constructor always supplies the fixed name "peak_files".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the peak files.
 */
public class PeakFiles extends ContextHolder {

    public PeakFiles() {
        super("peak_files");
    }
}
