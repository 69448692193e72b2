/*
 * Checked base exception for format errors, made from either a message or a wrapped cause.
 */
package com.drarovan.base.serial;

/**
 * Base of the errors raised while a serialized document is read or written.
 */
public class SerializationException extends Exception {

    public SerializationException(String message) {
        super(message);
    }

    public SerializationException(Throwable cause) {
        super(cause);
    }
}
