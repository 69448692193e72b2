/*
 * Carries whether a read is of an undo history entry and which properties it reads. DEFAULT is the
 * shared plain, non-history state.
 */
package com.drarovan.ramona.serial;

import unnamed.Property;

/**
 * The state a document is read in: a plain document, or an entry of the undo history, whose
 * objects take their own begin, end and reference resolution paths.
 */
public class SerialState extends DocumentReader {
    /**
     * A single shared instance for plain reads; its only field is final, so sharing it carries no
     * changing state.
     */
    public static final SerialState DEFAULT = new SerialState(false);

    private final boolean history;

    public SerialState(boolean history) {
        // Fixed at construction. A state is either plain or history for its whole life.
        this.history = history;
    }

    public boolean isHistory() {
        return history;
    }

    /**
     * Whether the property is read in this state. Both plain and history states read every
     * property that the document holds.
     */
    public boolean includes(Property property) {
        return true;
    }
}
