/*
 * Thrown when a value is read as a kind other than the one stored.
 */
package com.drarovan.base.serial;

/**
 * A value of one type was read as another type.
 */
public class CannotConvertTypeException extends SerializationException {

    public CannotConvertTypeException(String message) {
        super(message);
    }
}
