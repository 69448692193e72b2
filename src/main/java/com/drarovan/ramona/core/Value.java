package com.drarovan.ramona.core;

/**
 * A value of one property of one object.
 */
public interface Value extends Observable {
}
