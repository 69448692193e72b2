/*
 * Raised when a string's encoding byte is neither the ASCII nor the UTF-8 value.
 */
package com.drarovan.base.serial.binary;

import com.drarovan.base.serial.SerializationException;

/**
 * A string names an encoding the reader does not know.
 */
public class UnknownStringEncodingException extends SerializationException {

    public UnknownStringEncodingException(String message) {
        super(message);
    }
}
