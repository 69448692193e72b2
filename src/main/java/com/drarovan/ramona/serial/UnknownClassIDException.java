/*
 * Signals a numeric class id that matches no known class.
 */
package com.drarovan.ramona.serial;

public class UnknownClassIDException extends UnknownClassException {

    public UnknownClassIDException(int classId) {
        super("Unknown class id " + classId);
    }
}
