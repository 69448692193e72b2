package com.drarovan.ramona.core;

/**
 * An object that owns properties, as the settings read and write them.
 */
public interface PropertyOwner {
}
