package com.drarovan.ramona.core;

/**
 * A parameter of an object, as a setting hands it out.
 */
public interface Parameter {
}
