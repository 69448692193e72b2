/*
 * Same getValue signature as SequenceView and SequenceSource, so one method serves all three.
 */
package com.drarovan.ramona.core;

/** A sequence of an object, as it is written. */
public interface SequenceHandle {
    Object getValue();
}
