/*
 * Raised by BinaryReader when ASCII bytes reach 0x80 or UTF-8 bytes are malformed.
 */
package com.drarovan.base.serial.binary;

import com.drarovan.base.serial.SerializationException;

/**
 * A string holds bytes that are not valid in its encoding.
 */
public class InvalidCharInStringException extends SerializationException {

    public InvalidCharInStringException(String message) {
        super(message);
    }
}
