package com.drarovan.ramona.core;

/**
 * A reference to one value.
 */
public interface ValueReference {
}
