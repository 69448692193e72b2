/*
 * Declares the editor_footer_style setting with STRONG reference strength; its onReset method has
 * an empty body, so it adds nothing.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ReferenceStrength;
import unnamed.StyleSetting;

/** The editor footer style setting of a style group of the platform theme. */
public class EditorFooterStyle extends StyleSetting {
    public EditorFooterStyle() {
        super("editor_footer_style", 0, ReferenceStrength.STRONG, "editor_footer_style", false, false);
    }

    protected void onReset() {
    }
}
