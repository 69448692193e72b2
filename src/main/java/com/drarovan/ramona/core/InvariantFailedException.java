/*
 * Carries the failing object for handlers and builds its message from both the object and the
 * invariant; the text-only constructor leaves both null.
 */
package com.drarovan.ramona.core;

/**
 * Thrown when an object breaks one of its invariants. Carries the object and the invariant that
 * failed.
 */
public class InvariantFailedException extends Exception {
    private final Object object;
    private final Object invariant;

    public InvariantFailedException(String message) {
        super(message);
        this.object = null;
        this.invariant = null;
    }

    public InvariantFailedException(Object object, Object invariant) {
        this(object, invariant, null);
    }

    public InvariantFailedException(Object object, Object invariant, Throwable cause) {
        // The message reads "Invariant <invariant> failed on <object>", using each one's toString;
        // the cause may be null.
        super("Invariant " + invariant + " failed on " + object, cause);
        this.object = object;
        this.invariant = invariant;
    }

    public Object getObject() {
        return object;
    }
}
