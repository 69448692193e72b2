package com.drarovan.ramona.core;

/**
 * A text property.
 */
public interface StringProperty {
}
