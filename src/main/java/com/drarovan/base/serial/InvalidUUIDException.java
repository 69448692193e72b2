/*
 * Thrown when a UUID value cannot be parsed.
 */
package com.drarovan.base.serial;

/**
 * A UUID value is malformed.
 */
public class InvalidUUIDException extends SerializationException {

    public InvalidUUIDException(String message) {
        super(message);
    }
}
