package com.drarovan.ramona.core;

/**
 * The selection that a selector control shows and changes.
 */
public interface SelectionModel {
}
