package com.drarovan.ramona.core;

/**
 * A parameter that names a reference attribute of an object.
 */
public interface ReferenceParameter extends AttributeParameter {
}
