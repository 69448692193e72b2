package com.drarovan.ramona.core;

/**
 * Describes the value of a property.
 */
public interface ValueDescriptor {
}
