/*
 * Declares the field_style setting with STRONG reference strength and adds no behaviour beyond its
 * constructor.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ReferenceStrength;
import unnamed.StyleSetting;

/** The field style setting of a style group of the platform theme. */
public class FieldStyle extends StyleSetting {
    public FieldStyle() {
        super("field_style", 0, ReferenceStrength.STRONG, "field_style", false, false);
    }
}
