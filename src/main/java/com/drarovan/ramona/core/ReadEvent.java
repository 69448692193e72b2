/*
 * Passes its source straight to ChangeEvent and adds no fields.
 */
package com.drarovan.ramona.core;

/** Tells a reader that a part of a document was read. */
public class ReadEvent extends ChangeEvent {
    public ReadEvent(Object source) {
        super(source);
    }
}
