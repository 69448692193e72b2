package com.drarovan.base.serial;

/**
 * Describes the serialized form of a value.
 */
public abstract class SerialDescriptor {
}
