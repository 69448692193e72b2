/*
 * Carries the same key-and-value message as its parent; only the type differs.
 */
package com.drarovan.base.serial.file;

/** A metadata text value that is none of the choices its key allows. */
public class InvalidStringChoiceMetaDataValueException extends InvalidMetaDataValueException {
    public InvalidStringChoiceMetaDataValueException(String key, String value) {
        super(key, value);
    }
}
