/*
 * A BooleanValue whose changed method lets the owner push a new state through the inherited set.
 */
package com.drarovan.ramona.core;

/** The observable value of a cue setting (solo as cue); its owner tells it of each change. */
public class CueStateValue extends BooleanValue {

    public CueStateValue(boolean value) {
        super(value);
    }

    /** Takes on a value its owner changed, and tells the listeners. */
    public void changed(boolean value) {
        // Calls super.set explicitly, so any override of set in a subclass is bypassed.
        super.set(value);
    }
}
