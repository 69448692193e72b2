/*
 * Lane widget that draws items as markers. The marker size is 3 run through scaled and cut to an
 * int, and the layout spans from 0 to the lane's height.
 */
package unnamed;

/** A sequence lane that shows each item of its sequences as a marker of a given size. */
public class MarkedSequenceWidget extends LaneSequenceWidget {

    /** The width and height of a marker, in pixels. */
    protected int getMarkerSize() {
        return (int) scaled(3L);
    }

    /** How the markers are laid out across the height of the lane. */
    public SequenceLayout getLayout() {
        return new SequenceLayout(0, getHeight(), getMarkerSize());
    }

    public MarkedSequenceWidgetType getMarkedSequenceWidgetType() {
        // The cast throws ClassCastException if the object type is not a MarkedSequenceWidgetType.
        return (MarkedSequenceWidgetType) getObjectType();
    }

    public MarkedSequenceWidget getMarkedSequenceWidgetPeer() {
        return this;
    }
}
