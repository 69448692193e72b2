/*
 * Registers the undo history component under "undo_history"; building its children just runs the
 * inherited initialize step.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.ContextHolder;

/**
 * The undo history component of a plug-in device.
 */
public class UndoHistory extends ContextHolder {

    public UndoHistory() {
        super("undo_history");
    }

    public void createChildren() {
        initialize();
    }
}
