package com.drarovan.ramona.core;

/**
 * An object that knows its type.
 */
public interface TypedObject {
}
