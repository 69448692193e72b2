/*
 * Signals a string property shorter than its minimum, and quotes both the limit and the full
 * value.
 */
package com.drarovan.ramona.serial;

import unnamed.Member;

public class StringTooShortException extends InvalidDocumentException {

    public StringTooShortException(Member property, String value, int minLength) {
        super("The value of " + property.getName() + " is shorter than " + minLength + " characters: " + value);
    }
}
