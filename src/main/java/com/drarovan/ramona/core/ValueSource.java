package com.drarovan.ramona.core;

/**
 * A source of one value.
 */
public interface ValueSource {
}
