/*
 * Raised by BinaryReader for a type byte beyond the ValueType ordinals, END included.
 */
package com.drarovan.base.serial.binary;

import com.drarovan.base.serial.SerializationException;

/**
 * A type byte names no known value type.
 */
public class UnknownTypeIdentifierException extends SerializationException {

    public UnknownTypeIdentifierException(String message) {
        super(message);
    }
}
