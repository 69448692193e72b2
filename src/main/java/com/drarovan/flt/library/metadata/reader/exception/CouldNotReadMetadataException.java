/*
 * A checked exception for a failed metadata read, carrying either a message or the underlying
 * cause.
 */
package com.drarovan.flt.library.metadata.reader.exception;

/** The metadata of a library file could not be read. */
public class CouldNotReadMetadataException extends Exception {
    public CouldNotReadMetadataException(String message) {
        super(message);
    }

    public CouldNotReadMetadataException(Throwable cause) {
        super(cause);
    }
}
