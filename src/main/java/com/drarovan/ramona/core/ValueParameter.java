package com.drarovan.ramona.core;

/**
 * A parameter that names a value attribute of an object.
 */
public interface ValueParameter extends AttributeParameter {
}
