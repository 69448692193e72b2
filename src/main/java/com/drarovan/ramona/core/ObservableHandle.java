package com.drarovan.ramona.core;

/** The address of a value of one object whose changes can be observed. */
public interface ObservableHandle {
}
