package com.drarovan.ramona.core;

/**
 * The value of one property of one object.
 */
public interface PropertyValue {
}
