/*
 * Defines the strongly referenced "title_style" reference member with 0, a null fourth argument
 * and false.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ParentRef;
import unnamed.ReferenceStrength;

/** A title style of a style type: the property under which a style owns this sub-style. */
public class TitleStyle extends ParentRef {
    public TitleStyle() {
        super("title_style", 0, ReferenceStrength.STRONG, null, false);
    }
}
