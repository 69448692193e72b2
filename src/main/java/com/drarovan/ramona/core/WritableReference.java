package com.drarovan.ramona.core;

/**
 * A reference through which a bound value can be written.
 */
public interface WritableReference {
}
