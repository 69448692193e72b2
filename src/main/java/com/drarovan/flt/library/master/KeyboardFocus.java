/*
 * ContextHolder subclass whose constructor always supplies the fixed name "keyboard_focus".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the keyboard focus.
 */
public class KeyboardFocus extends ContextHolder {

    public KeyboardFocus() {
        super("keyboard_focus");
    }
}
