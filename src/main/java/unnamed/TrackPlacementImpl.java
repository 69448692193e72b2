/*
 * Holds a target, a track type, an index and a list of flags for a new track. It only hands these
 * back through getters and does not check them.
 */
package unnamed;

/** Where a new track goes: into the target, as a track of the type, at the index, with the placement's flags. */
public class TrackPlacementImpl implements TrackPlacement {
    private final InsertTarget target;
    private final TrackType type;
    private final int index;
    private final boolean[] flags;

    public TrackPlacementImpl(InsertTarget target, TrackType type, int index, boolean... flags) {
        this.target = target;
        this.type = type;
        this.index = index;
        // The varargs array is stored without a copy, so an array that the caller passes in stays
        // shared with the placement.
        this.flags = flags;
    }

    public InsertTarget getTarget() {
        return target;
    }

    public TrackType getType() {
        return type;
    }

    public int getIndex() {
        return index;
    }

    /** The placement's flag at the position, in the order they were given. */
    public boolean getFlag(int position) {
        // A position outside the flags given throws ArrayIndexOutOfBoundsException; with no flags,
        // every call throws.
        return flags[position];
    }
}
