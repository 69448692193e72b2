package com.drarovan.ramona.core;

/**
 * A reference to an object or a field of one.
 */
public interface Reference {
}
