package com.drarovan.ramona.core;

/**
 * The value of a property within the scope of one object.
 */
public interface ScopeValue {
}
