/*
 * Declares the ui preferences component, a context holder named "ui_preferences".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the ui preferences.
 */
public class UiPreferences extends ContextHolder {

    public UiPreferences() {
        super("ui_preferences");
    }
}
