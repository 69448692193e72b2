/*
 * Holds two references compared by identity. Two pairs are equal when both hold the very same
 * first and second objects, and the hash mixes their identity hashes so that it agrees with
 * equals.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChangeContext;

import unnamed.Reference;

/** Two style references held as one value; once frozen the pair no longer changes. */
public class ValuePair extends ChangeContext {
    private Reference first;
    private Reference second;
    private boolean frozen;

    protected void setPair(Reference first, Reference second) {
        // This check runs only when the JVM has assertions enabled.
        assert !frozen;
        this.first = first;
        this.second = second;
    }

    public void freeze() {
        frozen = true;
    }

    public boolean isFrozen() {
        return frozen;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ValuePair && ((ValuePair) other).first == first && ((ValuePair) other).second == second;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(first) * 31 + System.identityHashCode(second);
    }
}
