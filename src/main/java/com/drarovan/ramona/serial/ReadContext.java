/*
 * Gives the property walk a view of one read's pending objects. It adds no state of its own and
 * shares the map of the PendingObjects it is built from.
 */
package com.drarovan.ramona.serial;

/**
 * The pending objects of one read, as the generic property walk sees them.
 */
public class ReadContext extends PendingObjects {

    /** A context over the same pending objects. */
    public ReadContext(PendingObjects pending) {
        super(pending);
    }

    /**
     * An object without a readable class begins: it gets no instance, so nothing becomes pending.
     */
    public void beginObject() {
    }
}
