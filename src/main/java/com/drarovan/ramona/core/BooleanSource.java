package com.drarovan.ramona.core;

/**
 * A boolean value's number style: the address of a boolean property of one object.
 */
public interface BooleanSource extends StyleNumber {
}
