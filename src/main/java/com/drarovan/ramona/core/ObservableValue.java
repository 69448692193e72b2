package com.drarovan.ramona.core;

/**
 * A value of one object whose changes can be observed.
 */
public interface ObservableValue {
}
