/*
 * Thrown when a JSON number lies outside the range of the Java type it is read into.
 */
package com.drarovan.base.serial.json;

import com.drarovan.base.serial.SerializationException;

/**
 * A number does not fit the type it is read as.
 */
public class ValueOutOfRangeException extends SerializationException {

    public ValueOutOfRangeException(String message) {
        super(message);
    }
}
