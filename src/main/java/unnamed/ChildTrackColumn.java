/*
 * Builds a vertical column holding one widget from the factory for each sub-track of a group.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;

/** A column with the widget the factory makes for each sub-track of a group. */
public class ChildTrackColumn extends Box {

    public static ChildTrackColumn create(ChildTrackList children, ChildTrackWidgetFactory factory, TrackContext context) {
        ChildTrackColumn column = new ChildTrackColumn();
        column.setOrientation(Orientation.VERTICAL);
        // Children are visited in getTracks order, so the widgets appear top to bottom in that
        // order. Tracks added later get no widget.
        for (ChildTrack child : children.getTracks()) {
            column.add(factory.createWidget(child, context));
        }
        return column;
    }
}
