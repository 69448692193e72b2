/*
 * Time-axis widget whose type accessor casts its object type to TimelineWidgetType, and whose peer
 * is the widget itself.
 */
package unnamed;

/** A timeline. */
public class TimelineWidget extends TimeAxisWidget {

    public TimelineWidgetType getTimelineWidgetType() {
        return (TimelineWidgetType) getObjectType();
    }

    public TimelineWidget getTimelineWidgetPeer() {
        return this;
    }
}
