package com.drarovan.ramona.core;

/**
 * The binding of a style property: the address of the object and property it is read from.
 */
public interface StyleBinding extends StyleReference {
}
