/*
 * A drop that carries a place in a track group and a copy flag; it passes 0 and null for the base
 * drop's other arguments.
 */
package unnamed;

/**
 * A drop onto a reference to a place in a group of tracks.
 */
public class ReferenceDrop extends BaseDrop {
    /** A place in a group of tracks that a drop can land on. */
    public interface Reference {
        TrackGroup getGroup();
    }

    private final Reference reference;

    public ReferenceDrop(Reference reference, boolean copy) {
        super(0, copy, null);
        this.reference = reference;
    }

    public Reference getReference() {
        return reference;
    }
}
