/*
 * Owner implementations map a string key to one of their lockable parts.
 */
package com.drarovan.ramona.core;

/** A part of a document that a session can lock. */
public interface Lockable {

    /** An object whose lockable parts are found by key. */
    interface Owner {
        Lockable findLockable(String key);
    }
}
