/*
 * Declares the undo history component, a context holder named "undo_history".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the undo history.
 */
public class UndoHistory extends ContextHolder {

    public UndoHistory() {
        super("undo_history");
    }
}
