package com.drarovan.ramona.core;

/**
 * The view of a reference or list member of one object, through which it is stored and observed.
 */
public interface ReferenceView extends ValueState {
}
