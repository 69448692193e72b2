/*
 * Signals a document object whose class is abstract, and names that class in the message.
 */
package com.drarovan.ramona.serial;

import unnamed.ObjectType;

public class CannotReadAbstractObjectException extends InvalidDocumentException {

    public CannotReadAbstractObjectException(ObjectType type) {
        super("Cannot read an object of the abstract class " + type.getName());
    }
}
