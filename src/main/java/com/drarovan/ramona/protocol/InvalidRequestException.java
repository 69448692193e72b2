/*
 * A checked exception, so callers must catch or declare it; the second constructor keeps the
 * underlying failure as its cause.
 */
package com.drarovan.ramona.protocol;

/**
 * A change request that cannot be applied: its object or attribute is unknown, or its kind does not fit the
 * attribute.
 */
public class InvalidRequestException extends Exception {
    public InvalidRequestException(String message) {
        super(message);
    }

    public InvalidRequestException(String message, Throwable cause) {
        super(message, cause);
    }
}
