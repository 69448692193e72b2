/*
 * create adds a single icon widget whose visibility stays bound to whether the track's group state
 * has children. applyTextColor recolours every child present at the time of the call.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;

/** The row of icons of a track's header, in the header's text colour: the group icon shows while the track has sub-tracks. */
public class TrackIconStrip extends Box {

    public static TrackIconStrip create(TrackModel track) {
        TrackIconStrip strip = new TrackIconStrip();
        strip.setOrientation(Orientation.HORIZONTAL);
        Widget group = new Widget();
        group.setIcon("icons/group_track.svg");
        // This is a binding, not a one-time set, so the icon appears and disappears as sub-tracks
        // come and go.
        group.visible().bind(track.getGroupState().getChildren().isNotEmpty());
        strip.add(group);
        return strip;
    }

    public void applyTextColor(ColorValue color) {
        for (Widget icon : getChildren()) {
            icon.setColor(color);
        }
    }
}
