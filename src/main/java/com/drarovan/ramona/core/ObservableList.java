package com.drarovan.ramona.core;

/**
 * A list value whose changes can be observed.
 */
public interface ObservableList {
}
