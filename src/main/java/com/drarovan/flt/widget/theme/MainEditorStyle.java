/*
 * Declares the strong main_editor_style setting, with both flags false. Its onReset is overridden
 * to do nothing when called.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ReferenceStrength;
import unnamed.StyleSetting;

/** The main editor style setting of a style group of the platform theme. */
public class MainEditorStyle extends StyleSetting {
    public MainEditorStyle() {
        super("main_editor_style", 0, ReferenceStrength.STRONG, "main_editor_style", false, false);
    }

    protected void onReset() {
    }
}
