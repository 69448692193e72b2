/*
 * A per-item test, given the style accessor through which a relationship item was reached.
 */
package com.drarovan.ramona.serial;

import com.drarovan.ramona.core.StyleAccessor;
import com.drarovan.ramona.core.StyleValue;

/**
 * Selects the items of a relationship that are written.
 */
public interface WriteFilter {

    boolean accepts(StyleAccessor accessor, StyleValue item);
}
