/*
 * Abstract byte sink that SerialWriter builds on; writes may throw IOException.
 */
package com.drarovan.base.serial;

import java.io.IOException;

/**
 * A sink for serialized values.
 */
public abstract class SerialOutput {

    public abstract void writeByte(byte value) throws IOException;
}
