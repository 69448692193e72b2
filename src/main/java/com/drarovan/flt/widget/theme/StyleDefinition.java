/*
 * Holds one shared Definition, a value type named "style" that is also a property default, and
 * hands that same instance to every caller.
 */
package com.drarovan.flt.widget.theme;

import unnamed.PropertyDefault;
import unnamed.ValueType;

/**
 * The class of the styles of the widget theme.
 */
public class StyleDefinition {
    private static final PropertyDefault DEFINITION = new Definition();

    /** The class of the styles, which is also the type of the values a style binding holds. */
    private static final class Definition extends ValueType implements PropertyDefault {
        Definition() {
            super("style");
        }
    }

    public static PropertyDefault getDefinition() {
        return DEFINITION;
    }
}
