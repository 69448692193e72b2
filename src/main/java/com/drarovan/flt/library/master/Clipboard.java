package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component holding the clipboard.
 */
public class Clipboard extends ContextHolder {

    public Clipboard() {
        super("clipboard");
    }
}
