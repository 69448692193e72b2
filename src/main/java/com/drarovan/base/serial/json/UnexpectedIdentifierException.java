/*
 * Thrown when a JSON object holds a key other than the one the reader needs at that point.
 */
package com.drarovan.base.serial.json;

import com.drarovan.base.serial.SerializationException;

/**
 * An object key other than the expected one was found.
 */
public class UnexpectedIdentifierException extends SerializationException {

    public UnexpectedIdentifierException(String message) {
        super(message);
    }
}
