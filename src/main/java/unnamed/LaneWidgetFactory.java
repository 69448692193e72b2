/*
 * LaneHeaderList always calls createHeader and calls createWidget only while isEnabled returns
 * true.
 */
package unnamed;

/** Makes the widgets of a list of lanes: the header of a track and the widget of each lane. */
public abstract class LaneWidgetFactory {

    public abstract Widget createHeader(Track track);

    public abstract Widget createWidget(LaneModel lane);

    /** Whether the lanes are shown. */
    public abstract boolean isEnabled();
}
