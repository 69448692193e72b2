package com.drarovan.ramona.core;

/**
 * An object that stands for a value.
 */
public interface ValueObject {
}
