/*
 * Builds its message from the absent key alone, since there is no value to show.
 */
package com.drarovan.base.serial.file;

/** A metadata value that a file must have and doesn't. */
public class MissingMetaDataValueException extends MetaDataValueException {
    public MissingMetaDataValueException(String key) {
        super("Missing metadata " + key);
    }
}
