package com.drarovan.ramona.core;

/**
 * A field of one object whose changes can be observed.
 */
public interface ObservableField {
}
