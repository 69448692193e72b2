package com.drarovan.ramona.core;

/**
 * A property's binding style: the address of a property of one object that a binding follows.
 */
public interface ParamRef extends StyleBinding {
}
