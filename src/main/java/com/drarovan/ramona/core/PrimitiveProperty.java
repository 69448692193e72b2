package com.drarovan.ramona.core;

/**
 * A property of one object whose value is a primitive, such as a boolean or an int.
 */
public interface PrimitiveProperty extends Property {
}
