package com.drarovan.ramona.core;

/**
 * The binding of an object field of one object.
 */
public interface ObjectBinding {
}
