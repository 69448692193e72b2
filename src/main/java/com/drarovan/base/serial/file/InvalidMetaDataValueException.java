/*
 * Builds its message from the metadata key and the rejected value, both as given.
 */
package com.drarovan.base.serial.file;

/** A metadata value that is there but can't be read as the kind its key needs. */
public class InvalidMetaDataValueException extends MetaDataValueException {
    public InvalidMetaDataValueException(String key, String value) {
        super("Invalid value for metadata " + key + ": " + value);
    }
}
