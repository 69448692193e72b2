package com.drarovan.base.serial;

/**
 * Base of the format writers (JSON and binary).
 */
public abstract class ObjectWriter extends SerialWriter {
}
