package com.drarovan.ramona.core;

/**
 * Gives access to a property of one object, as a style setting hands it out.
 */
public interface StyleAccessor {
}
