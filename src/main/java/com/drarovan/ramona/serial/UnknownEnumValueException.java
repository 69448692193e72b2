/*
 * Signals an enumeration value that a property does not allow, quoting the value.
 */
package com.drarovan.ramona.serial;

import unnamed.Member;

public class UnknownEnumValueException extends InvalidDocumentException {

    public UnknownEnumValueException(Member property, String value) {
        super("Unknown value " + value + " for " + property.getName());
    }
}
