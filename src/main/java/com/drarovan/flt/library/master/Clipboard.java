/*
 * ContextHolder subclass whose constructor always supplies the fixed name "clipboard".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the clipboard.
 */
public class Clipboard extends ContextHolder {

    public Clipboard() {
        super("clipboard");
    }
}
