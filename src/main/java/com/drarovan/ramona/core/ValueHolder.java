package com.drarovan.ramona.core;

/**
 * Holds one value.
 */
public interface ValueHolder {
}
