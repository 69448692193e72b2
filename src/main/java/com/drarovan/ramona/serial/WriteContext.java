/*
 * Holds one write's settings. Property selection is delegated to the SerialState, and as a
 * WriteFilter it accepts every relationship item.
 */
package com.drarovan.ramona.serial;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleAccessor;
import com.drarovan.ramona.core.StyleValue;

import unnamed.Property;

/**
 * The settings of one write: the state whose properties are written, and whether the extensions
 * of each object are written too. Every item of a relationship is written.
 */
public class WriteContext implements WriteFilter {
    private final SerialState state;
    /**
     * Only reported through writesExtensions; this class itself makes no decision on it.
     */
    private final boolean extensions;

    public WriteContext(SerialState state, boolean extensions) {
        this.state = state;
        this.extensions = extensions;
    }

    public boolean writesExtensions() {
        return extensions;
    }

    public boolean includes(Property property, ChangeContext object) {
        // The object is not consulted. The answer rests on the state, which includes every
        // property.
        return state.includes(property);
    }

    @Override
    public boolean accepts(StyleAccessor accessor, StyleValue item) {
        // Accepts every item whatever the accessor, so no relationship item is filtered out.
        return true;
    }
}
