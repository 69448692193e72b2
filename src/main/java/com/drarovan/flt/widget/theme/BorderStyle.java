/*
 * Declares a strong parent reference under one name, with null as its fourth argument and a false
 * flag.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ParentRef;
import unnamed.ReferenceStrength;

/** A border style of a style type: the property under which a style owns this sub-style. */
public class BorderStyle extends ParentRef {
    public BorderStyle() {
        super("border_style", 0, ReferenceStrength.STRONG, null, false);
    }
}
