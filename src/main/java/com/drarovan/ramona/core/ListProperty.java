package com.drarovan.ramona.core;

/** A property of a data object that holds a list of values. */
public interface ListProperty {
}
