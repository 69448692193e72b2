/*
 * Declares the strong icon_style reference feature, with no target given and its last flag false.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ParentRef;
import unnamed.ReferenceStrength;

/** An icon style of a style type: the property under which a style owns this sub-style. */
public class IconStyle extends ParentRef {
    public IconStyle() {
        super("icon_style", 0, ReferenceStrength.STRONG, null, false);
    }
}
