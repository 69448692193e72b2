/*
 * Signals a class name that matches no known class.
 */
package com.drarovan.ramona.serial;

public class UnknownClassNameException extends UnknownClassException {

    public UnknownClassNameException(String name) {
        super("Unknown class " + name);
    }
}
