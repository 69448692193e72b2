/*
 * Both type getters cast the same getObjectType result, so each fails unless the type is of its
 * class; both peer getters return this.
 */
package unnamed;

/**
 * A timeline shown as a lane of the detail editor, under the clip's notes: the lane of a
 * sequence.
 */
public class LaneSequenceWidget extends TimelineWidget {

    public LaneSequenceWidgetType getLaneSequenceWidgetType() {
        return (LaneSequenceWidgetType) getObjectType();
    }

    public LaneSequenceWidget getLaneSequenceWidgetPeer() {
        return this;
    }

    public SequenceWidgetType getSequenceWidgetType() {
        return (SequenceWidgetType) getObjectType();
    }

    public LaneSequenceWidget getSequenceWidgetPeer() {
        return this;
    }
}
