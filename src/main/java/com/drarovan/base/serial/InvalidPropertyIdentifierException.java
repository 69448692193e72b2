/*
 * Thrown when a property identifier in the stream cannot be parsed.
 */
package com.drarovan.base.serial;

/**
 * A property identifier is malformed.
 */
public class InvalidPropertyIdentifierException extends SerializationException {

    public InvalidPropertyIdentifierException(String message) {
        super(message);
    }
}
