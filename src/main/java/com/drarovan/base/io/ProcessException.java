/*
 * A checked exception built either from a message, as for a timeout, or from the underlying cause.
 */
package com.drarovan.base.io;

/** A process that could not be run to its end: it did not start, was interrupted or timed out. */
public class ProcessException extends Exception {
    public ProcessException(String message) {
        super(message);
    }

    public ProcessException(Throwable cause) {
        super(cause);
    }
}
