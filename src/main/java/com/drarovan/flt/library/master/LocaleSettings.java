/*
 * ContextHolder subclass whose constructor always supplies the fixed name "locale_settings".
 */
package com.drarovan.flt.library.master;

import unnamed.ContextHolder;

/**
 * The library component of the locale settings.
 */
public class LocaleSettings extends ContextHolder {

    public LocaleSettings() {
        super("locale_settings");
    }
}
