package com.drarovan.ramona.core;

/**
 * A node that a field or view works on: an object, or the pairing of an object with one of its
 * fields.
 */
public interface Node {
}
