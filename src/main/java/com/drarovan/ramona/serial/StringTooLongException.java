/*
 * Signals a string property longer than its maximum, and quotes both the limit and the full value.
 */
package com.drarovan.ramona.serial;

import unnamed.Member;

public class StringTooLongException extends InvalidDocumentException {

    public StringTooLongException(Member property, String value, int maxLength) {
        super("The value of " + property.getName() + " is longer than " + maxLength + " characters: " + value);
    }
}
