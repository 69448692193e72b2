/*
 * Two-step lifecycle flags: a subclass calls completeSetup, then finishConstruction, and
 * isConstructed reports the second step.
 */
package com.drarovan.flt.library.master;

/** An entry that is set up, then constructed; finishConstruction needs the setup done. */
public abstract class ConstructedEntry {
    private boolean setUp;
    private boolean constructed;

    protected void completeSetup() {
        setUp = true;
    }

    protected void finishConstruction() {
        // With assertions enabled, calling this before completeSetup throws AssertionError;
        // without them, constructed is set anyway.
        assert setUp;
        constructed = true;
    }

    public boolean isConstructed() {
        return constructed;
    }
}
