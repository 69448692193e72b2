/*
 * Tested with the accessor being copied and each candidate item; true keeps the item.
 */
package com.drarovan.ramona.core;

/**
 * Selects the items of a relationship that a copy keeps.
 */
public interface ItemFilter {

    boolean matches(StyleAccessor accessor, StyleValue item);
}
