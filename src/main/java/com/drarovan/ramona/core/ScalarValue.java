package com.drarovan.ramona.core;

/**
 * A single value of one property of one object.
 */
public interface ScalarValue {
}
