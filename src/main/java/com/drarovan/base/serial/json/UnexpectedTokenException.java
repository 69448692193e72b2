/*
 * Thrown when the JSON reader meets a token that the grammar does not allow where it stands.
 */
package com.drarovan.base.serial.json;

import com.drarovan.base.serial.SerializationException;

/**
 * A JSON token other than the one the grammar needs was found.
 */
public class UnexpectedTokenException extends SerializationException {

    public UnexpectedTokenException(String message) {
        super(message);
    }
}
