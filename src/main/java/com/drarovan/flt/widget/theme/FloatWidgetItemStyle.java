/*
 * A typed setting whose values take Platform's default item style group as their type.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ObjectType;
import unnamed.TypedSetting;

public class FloatWidgetItemStyle extends TypedSetting {

    @Override
    public ObjectType getValueType() {
        return Platform.getDefaultItemStyle();
    }
}
