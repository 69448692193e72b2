/*
 * Holds the lane and an optional element, and passes the index and copy flag to BaseDrop with a
 * null third argument. A null element means a drop at the index.
 */
package unnamed;

/**
 * A drop onto a lane at an index, or onto an element of it.
 */
public class LaneDrop extends BaseDrop {
    private final Lane lane;
    private final Element element;

    public LaneDrop(Lane lane, Element element, int index, boolean copy) {
        super(index, copy, null);
        this.lane = lane;
        this.element = element;
    }

    public Lane getLane() {
        return lane;
    }

    public boolean isOnElement() {
        return element != null;
    }

    public Element getElement() {
        return element;
    }
}
