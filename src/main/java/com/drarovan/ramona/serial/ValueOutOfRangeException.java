/*
 * Signals a value outside a property's allowed range, quoting the value and naming the property.
 */
package com.drarovan.ramona.serial;

import unnamed.Member;

public class ValueOutOfRangeException extends InvalidDocumentException {

    public ValueOutOfRangeException(Member property, Object value) {
        super("The value " + value + " is out of the range of " + property.getName());
    }
}
