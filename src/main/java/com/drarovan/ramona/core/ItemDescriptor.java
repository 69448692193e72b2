package com.drarovan.ramona.core;

/**
 * Describes an item of a property's owner.
 */
public interface ItemDescriptor {
}
