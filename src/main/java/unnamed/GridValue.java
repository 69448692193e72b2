/*
 * Each constant is a grid resolution whose division is the number of parts a whole note is split
 * into, from 2 up to 256, each double the last.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleValue;

/**
 * A grid resolution, as a fraction of a whole note. A fixed grid field's style holds one as its
 * value.
 */
public enum GridValue implements FixedGridValue, StyleValue {
    HALFS(2), QUARTERS(4), EIGHTH(8), SIXTEENTH(16), THIRTY_SECONDS(32), SIXTY_FOURTH(64), HUNDRED_TWENTY_EIGHTH(128), TWO_HUNDRED_FIFTY_SIXTH(256);

    private final int division;

    GridValue(int division) {
        this.division = division;
    }

    /** The parts a whole note is divided into. */
    public int getDivision() {
        return division;
    }

    /** A resolution is a constant that no model object owns. */
    public ChangeContext getChangeContext() {
        // Always returns null, so callers must cope with a missing change context.
        return null;
    }

    public ObjectType getObjectType() {
        // Every constant reports the same object type, taken from the context registry.
        return ContextRegistry.getFixedSubdivisionGridFieldType();
    }

    public boolean isConsistent() {
        return true;
    }
}
