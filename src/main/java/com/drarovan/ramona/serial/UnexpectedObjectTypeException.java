/*
 * Signals an object whose class differs from the one the schema expects, and names both classes.
 */
package com.drarovan.ramona.serial;

import unnamed.ObjectType;

public class UnexpectedObjectTypeException extends InvalidDocumentException {

    public UnexpectedObjectTypeException(ObjectType expected, ObjectType found) {
        super("Expected an object of class " + expected.getName() + " but found " + found.getName());
    }
}
