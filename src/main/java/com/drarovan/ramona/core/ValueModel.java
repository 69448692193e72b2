package com.drarovan.ramona.core;

/**
 * The model of one value.
 */
public interface ValueModel {
}
