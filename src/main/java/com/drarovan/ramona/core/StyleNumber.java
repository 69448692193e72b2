package com.drarovan.ramona.core;

/**
 * A numeric style value: the address of a number property of one object.
 */
public interface StyleNumber {
}
