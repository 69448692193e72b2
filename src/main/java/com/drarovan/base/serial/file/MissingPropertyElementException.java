/*
 * Raised by getElement when a required property is absent; the message names the property.
 */
package com.drarovan.base.serial.file;

import com.drarovan.base.serial.SerializationException;

/** A property that a converter needs is missing from the object in the file. */
public class MissingPropertyElementException extends SerializationException {
    public MissingPropertyElementException(String message) {
        super(message);
    }
}
