package com.drarovan.ramona.core;

/** The address of a value of one object that can be read. */
public interface ReadableValueHandle {
}
