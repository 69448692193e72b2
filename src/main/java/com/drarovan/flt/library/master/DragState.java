/*
 * ContextHolder subclass whose constructor always supplies the fixed name "drag_state".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library's drag-and-drop state component.
 */
public class DragState extends ContextHolder {

    public DragState() {
        super("drag_state");
    }
}
