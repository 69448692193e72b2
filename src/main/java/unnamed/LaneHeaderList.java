/*
 * Stacks its children vertically: the factory's header first, then the widget for an
 * ExpandedLaneModel of the track.
 */
package unnamed;

/** The header of a track above the widget of its lane, as the factory makes them; the lane only while the factory is enabled. */
public class LaneHeaderList extends Box {

    public static LaneHeaderList create(Track track, LaneWidgetFactory factory) {
        LaneHeaderList list = new LaneHeaderList();
        list.setOrientation(com.drarovan.base.geom.Orientation.VERTICAL);
        list.add(factory.createHeader(track));
        // The check runs once at creation, so enabling the factory later does not add the lane.
        if (factory.isEnabled()) {
            list.add(factory.createWidget(new ExpandedLaneModel(track)));
        }
        return list;
    }

    public void setFill(Fill fill) {
        setBackground(fill);
    }
}
