package com.drarovan.ramona.core;

/**
 * A reference of one object whose changes can be observed.
 */
public interface ObservableReference {
}
