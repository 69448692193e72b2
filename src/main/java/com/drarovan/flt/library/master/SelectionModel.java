/*
 * Declares the selection model component, a context holder named "selection_model".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the selection model.
 */
public class SelectionModel extends ContextHolder {

    public SelectionModel() {
        super("selection_model");
    }
}
