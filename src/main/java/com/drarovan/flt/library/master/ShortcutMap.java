/*
 * Declares the shortcut map component, a context holder named "shortcut_map".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the shortcut map.
 */
public class ShortcutMap extends ContextHolder {

    public ShortcutMap() {
        super("shortcut_map");
    }
}
