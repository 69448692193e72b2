package com.drarovan.ramona.core;

/**
 * The metadata of one value.
 */
public interface ValueMetadata {
}
