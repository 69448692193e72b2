package com.drarovan.ramona.core;

/**
 * A binding to the value of one property.
 */
public interface ValueBinding {
}
