package com.drarovan.base.serial;

/**
 * The serialized type of a value.
 */
public abstract class SerialType extends SerialDescriptor {
}
