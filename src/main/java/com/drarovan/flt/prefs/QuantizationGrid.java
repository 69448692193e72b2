/*
 * Wraps a display label. The constructor is package-private and equals is not overridden, so grids
 * compare by identity.
 */
package com.drarovan.flt.prefs;

import unnamed.EnumEntry;

/**
 * A grid that recorded notes are moved onto, named by its step as a fraction of a whole note.
 */
public final class QuantizationGrid implements EnumEntry {
    private final String label;

    QuantizationGrid(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
