/*
 * Shares its one getValue signature with SequenceView and SequenceHandle.
 */
package com.drarovan.ramona.core;

/** A sequence of an object, as it is read as a source. */
public interface SequenceSource {
    Object getValue();
}
