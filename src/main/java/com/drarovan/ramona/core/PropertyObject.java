package com.drarovan.ramona.core;

/**
 * An object whose properties a property type reads and writes on it: the properties keep their
 * values in the object's own fields.
 */
public interface PropertyObject {
}
