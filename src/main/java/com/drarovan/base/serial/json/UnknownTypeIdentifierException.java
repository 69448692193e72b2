/*
 * Thrown when the token where a value must start begins none of the kinds of JSON value.
 */
package com.drarovan.base.serial.json;

import com.drarovan.base.serial.SerializationException;

/**
 * A token that starts no value was found where a value was expected.
 */
public class UnknownTypeIdentifierException extends SerializationException {

    public UnknownTypeIdentifierException(String message) {
        super(message);
    }
}
