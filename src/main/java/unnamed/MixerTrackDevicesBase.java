/*
 * Holds the track group a devices panel shows; setupDevices must run before getTrack or the
 * section builders, because they read the group's track model.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TrackGroupModel;

/**
 * Base of the mixer's track group device panels: a colour section above the group's content, both
 * wrapped by wrapWithChannelChain, whose fade is on while the group track's whole channel chain is
 * active. The panel is built once, after it is set up for its group.
 */
public abstract class MixerTrackDevicesBase extends MixerTrackPanelBase {
    private TrackGroupModel group;

    protected final void setupDevices(TrackGroupModel group, DisplaySettings settings) {
        this.group = group;
        // Binds the panel to the group's own track model.
        bindDocument(group.getTrackModel());
    }

    /** The group the panel shows. */
    public TrackGroupModel getGroupElement() {
        return group;
    }

    /** The group's own track. */
    public com.drarovan.flt.document.core.iface.TrackItem getTrack() {
        return group.getTrackModel();
    }

    protected Widget createGroupColorSection(ColorStrip color, TrackGroupModel group) {
        // The colour and content sections are both wrapped over the group's track model, so both
        // follow its channel chain.
        return wrapWithChannelChain(color, group.getTrackModel());
    }

    protected Widget createGroupContentSection(Widget content, TrackGroupModel group) {
        return wrapWithChannelChain(content, group.getTrackModel());
    }

    public void setActive(boolean active) {
        // Sets the inherited active field directly.
        this.active = active;
    }
}
