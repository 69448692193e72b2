/*
 * Passes owner and field unchanged to FieldReference and adds no behaviour of its own.
 */
package com.drarovan.ramona.core;

/**
 * Names a command alias field of an object.
 */
public class CommandParameter extends FieldReference {
    public CommandParameter(Object owner, Object field) {
        super(owner, field);
    }
}
