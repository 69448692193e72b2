package com.drarovan.ramona.core;

/**
 * An object that can be the target of a reference.
 */
public interface Referenceable {
}
