/*
 * Builds a group footer that holds one colour strip in the group's colour. The strip's visibility
 * is bound to the group's colorVisibility value, so hiding the colour hides the strip.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.GroupTrackModel;

/** The footer of a group in the arranger: a strip in the group's colour, shown while the group shows its colour. */
public class GroupTrackPanel extends Box {

    public static GroupTrackPanel create(GroupTrackModel group, ArrangerContext context) {
        GroupTrackPanel panel = new GroupTrackPanel();
        ColorStrip strip = ColorStrip.create(4L, group.getColor());
        bind(strip.visibleProperty(), group.colorVisibility());
        panel.add(strip);
        return panel;
    }
}
