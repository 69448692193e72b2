package com.drarovan.ramona.core;

/**
 * A value that can modulate a parameter.
 */
public interface ModulationSource {
}
