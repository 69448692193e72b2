/*
 * Thrown when a class identifier cannot be parsed.
 */
package com.drarovan.base.serial;

/**
 * A class identifier is malformed.
 */
public class InvalidClassIdentifierException extends SerializationException {

    public InvalidClassIdentifierException(String message) {
        super(message);
    }
}
