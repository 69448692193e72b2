package com.drarovan.ramona.core;

/**
 * The state of one value.
 */
public interface ValueState {
}
