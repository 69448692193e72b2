/*
 * ContextHolder subclass whose constructor always supplies the fixed name "fade_curves".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the fade curves.
 */
public class FadeCurves extends ContextHolder {

    public FadeCurves() {
        super("fade_curves");
    }
}
