/*
 * Declares the strong label_style reference feature, with no target given and its last flag false.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ParentRef;
import unnamed.ReferenceStrength;

/** A label style of a style type: the property under which a style owns this sub-style. */
public class LabelStyle extends ParentRef {
    public LabelStyle() {
        super("label_style", 0, ReferenceStrength.STRONG, null, false);
    }
}
