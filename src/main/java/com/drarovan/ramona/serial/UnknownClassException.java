/*
 * Base of the unknown-class failures. Catching it covers both unknown ids and unknown names.
 */
package com.drarovan.ramona.serial;

/**
 * A document names a class that no schema of the type system holds.
 */
public class UnknownClassException extends InvalidDocumentException {

    public UnknownClassException(String message) {
        super(message);
    }
}
