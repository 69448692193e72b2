/*
 * Adds nothing to BooleanValueHandle; it passes owner and field straight through.
 */
package com.drarovan.ramona.core;

/** The model of one boolean value of one object: its handle, to read and observe it through. */
public class BooleanValueModel extends BooleanValueHandle {
    public BooleanValueModel(Object owner, Object field) {
        super(owner, field);
    }
}
