package com.drarovan.ramona.core;

/**
 * A target that one value is written to.
 */
public interface ValueTarget {
}
