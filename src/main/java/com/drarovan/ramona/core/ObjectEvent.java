/*
 * An immutable holder of the object an event occurred on; the source is not checked and may be
 * null.
 */
package com.drarovan.ramona.core;

/** An event that occurred on an object of the model. */
public class ObjectEvent {
    private final Object source;

    public ObjectEvent(Object source) {
        this.source = source;
    }

    public Object getSource() {
        return source;
    }
}
