package com.drarovan.ramona.core;

/**
 * Describes a property of an object.
 */
public interface PropertyDescriptor {
}
