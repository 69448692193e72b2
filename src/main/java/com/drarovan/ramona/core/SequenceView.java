/*
 * Its getValue matches SequenceSource and SequenceHandle, so SequenceBinding implements all three
 * at once.
 */
package com.drarovan.ramona.core;

/** A sequence of an object, as it is read. */
public interface SequenceView {
    Object getValue();
}
