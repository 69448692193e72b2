/*
 * Subclasses receive each ReadEvent through onEvent; the base holds no state.
 */
package com.drarovan.ramona.core;

/** A reader of a document that is told of each part as it is read. */
public abstract class ObjectReader {
    protected abstract void onEvent(ReadEvent e);
}
