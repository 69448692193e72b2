package com.drarovan.flt.widget.theme;

import unnamed.ParentRef;
import unnamed.ReferenceStrength;

/** A marker style of a style type: the property under which a style owns this sub-style. */
public class MarkerStyle extends ParentRef {
    public MarkerStyle() {
        super("marker_style", 0, ReferenceStrength.STRONG, null, false);
    }
}
