package com.drarovan.ramona.core;

/**
 * A text field of one object whose changes can be observed.
 */
public interface ObservableString extends ObservableField {
}
