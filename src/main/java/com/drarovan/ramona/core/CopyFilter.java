/*
 * A predicate over a property and the object it belongs to. ALL accepts every property, whatever
 * the original is.
 */
package com.drarovan.ramona.core;

import unnamed.Property;

/**
 * Selects the properties that a deep copy copies, looking at the original object.
 */
public interface CopyFilter {
    CopyFilter ALL = (property, original) -> true;

    boolean accepts(Property property, ChangeContext original);
}
