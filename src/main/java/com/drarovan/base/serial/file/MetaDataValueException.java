/*
 * Checked exception, apart from SerializationException, shared by the missing and invalid metadata
 * cases.
 */
package com.drarovan.base.serial.file;

/** A metadata value of a file that can't be taken: it is missing or not of the kind its key needs. */
public class MetaDataValueException extends Exception {
    public MetaDataValueException(String message) {
        super(message);
    }
}
