package com.drarovan.ramona.core;

/**
 * The address of a list field of one object.
 */
public interface ListValue {
}
