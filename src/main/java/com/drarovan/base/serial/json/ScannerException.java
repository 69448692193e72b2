/*
 * Signals input text that the JSON scanner cannot split into tokens; the message carries the
 * detail.
 */
package com.drarovan.base.serial.json;

import com.drarovan.base.serial.SerializationException;

/**
 * The scanner met characters that form no JSON token.
 */
public class ScannerException extends SerializationException {

    public ScannerException(String message) {
        super(message);
    }
}
