/*
 * Raised by both readers when a list item is anything but an object or null.
 */
package com.drarovan.base.serial.json;

import com.drarovan.base.serial.SerializationException;

/**
 * An item of an object list is neither an object nor null.
 */
public class InvalidItemFoundInObjectListException extends SerializationException {

    public InvalidItemFoundInObjectListException(String message) {
        super(message);
    }
}
