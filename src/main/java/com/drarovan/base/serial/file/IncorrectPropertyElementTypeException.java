/*
 * Raised through getElement when a property's element is not of the requested class.
 */
package com.drarovan.base.serial.file;

import com.drarovan.base.serial.SerializationException;

/** A property of the object in the file is not of the kind a converter expects. */
public class IncorrectPropertyElementTypeException extends SerializationException {
    public IncorrectPropertyElementTypeException(String message) {
        super(message);
    }
}
