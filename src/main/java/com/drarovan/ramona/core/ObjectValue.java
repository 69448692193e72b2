package com.drarovan.ramona.core;

/**
 * A model object seen as a value that can be copied.
 */
public interface ObjectValue {
}
