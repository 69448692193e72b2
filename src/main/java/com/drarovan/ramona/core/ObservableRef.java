package com.drarovan.ramona.core;

/**
 * A property's layout style: the address of a property of one object that can be observed.
 */
public interface ObservableRef extends StyleLayout {
}
