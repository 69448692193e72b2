package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component that keeps the selection.
 */
public class SelectionModel extends ContextHolder {

    public SelectionModel() {
        super("selection_model");
    }
}
