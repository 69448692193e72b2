/*
 * Maps one StyleValue item to the copy that takes its place.
 */
package com.drarovan.ramona.core;

/**
 * Makes the copy of one item that a deep copy of its owner holds.
 */
public interface CopyWriter {

    StyleValue copy(StyleValue item);
}
