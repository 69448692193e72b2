package com.drarovan.ramona.core;

/**
 * An object that a reference property can point at.
 */
public interface ReferenceTarget {
}
