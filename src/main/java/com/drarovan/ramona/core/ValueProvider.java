package com.drarovan.ramona.core;

/**
 * What gives a template's value to the expressions of an instance: a handle on the instance's field.
 */
public interface ValueProvider {
}
