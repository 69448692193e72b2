package unnamed;

import com.drarovan.flt.document.core.iface.TrackGroupModel;
import com.drarovan.flt.widget.theme.ColorScheme;

/**
 * Base of the mixer's track group device panels: a colour section above the group's content, both
 * wrapped by wrapWithChannelChain, whose fade is on while the group track's whole channel chain is
 * active. The panel is built once, after it is set up for its group.
 */
public abstract class MixerTrackDevicesBase extends TrackWidgetBase implements MixerTrackItem, TrackItemWidget {
    protected boolean active;
    private TrackGroupModel group;
    private boolean built;

    protected final void setupDevices(TrackGroupModel group, DisplaySettings settings) {
        this.group = group;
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

    /** Scrolls the nearest scroll pane this panel sits in so that the panel is at its top. */
    public void reveal() {
        ScrollPane pane = findAncestor(ScrollPane.class);
        if (pane == null) {
            return;
        }
        double y = 0;
        for (Widget w = this; w.getParent() != pane; w = w.getParent()) {
            y += w.getY();
        }
        pane.getOffsetProperty().set(y);
    }

    protected Widget createGroupColorSection(ColorStrip color, TrackGroupModel group) {
        return wrapWithChannelChain(color, group.getTrackModel());
    }

    protected Widget createGroupContentSection(Widget content, TrackGroupModel group) {
        return wrapWithChannelChain(content, group.getTrackModel());
    }

    public abstract NameLabel getNameLabel();

    protected abstract Widget getHeaderContent();

    public void build() {
        built = true;
    }

    public boolean isBuilt() {
        return built;
    }

    @Override
    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    protected void applyColors(ColorScheme colors) {
        setBackground(colors.getPanelBackground());
    }

    @Override
    public TrackWidgetBase createWidget() {
        return this;
    }
}
