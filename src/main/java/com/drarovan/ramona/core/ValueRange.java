package com.drarovan.ramona.core;

/**
 * The range of one value.
 */
public interface ValueRange {
}
