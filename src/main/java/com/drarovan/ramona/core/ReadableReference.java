package com.drarovan.ramona.core;

/** A reference to a field of an object whose value can be read. */
public interface ReadableReference {
}
