package com.drarovan.ramona.core;

/**
 * A parameter that names one attribute of one object.
 */
public interface AttributeParameter extends Parameter {
}
