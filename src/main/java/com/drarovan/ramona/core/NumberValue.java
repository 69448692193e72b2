package com.drarovan.ramona.core;

/**
 * A number value, such as a level or a setting, that a slider or field is bound to.
 */
public interface NumberValue {
}
