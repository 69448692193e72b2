package com.drarovan.flt.widget.theme;

import unnamed.HostContext;
import unnamed.PropertyDefault;

/**
 * The class of the styles of the widget theme.
 */
public class StyleDefinition {
    private static final PropertyDefault DEFINITION = new HostContext("style", 0) {
    };

    public static PropertyDefault getDefinition() {
        return DEFINITION;
    }
}
