/*
 * ContextHolder subclass whose constructor always supplies the fixed name "loop_state".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the loop state.
 */
public class LoopState extends ContextHolder {

    public LoopState() {
        super("loop_state");
    }
}
