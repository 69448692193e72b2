/*
 * Base of the document validation failures. Being a SerializationException, it is also caught by
 * callers that catch that type.
 */
package com.drarovan.ramona.serial;

import com.drarovan.base.serial.SerializationException;

/**
 * A document does not hold what its schema requires.
 */
public class InvalidDocumentException extends SerializationException {

    public InvalidDocumentException(String message) {
        super(message);
    }

    public InvalidDocumentException(Throwable cause) {
        super(cause);
    }
}
