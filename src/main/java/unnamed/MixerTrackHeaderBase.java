package unnamed;

import com.drarovan.flt.widget.theme.ColorScheme;
import com.drarovan.flt.widget.theme.ThemeSettings;

/**
 * Base of the mixer's track header widgets: a colour section above the header's content, both
 * wrapped by wrapWithChannelChain, whose fade is on while the track's whole channel chain is
 * active. The widget is built once, after it is set up for its track.
 */
public abstract class MixerTrackHeaderBase extends TrackWidgetBase implements MixerTrackItem, TrackItemWidget {
    protected boolean active;
    private TrackModel headerTrack;
    private boolean built;

    protected final void setupHeader(TrackModel track, HeaderSettings settings) {
        this.headerTrack = track;
        bindDocument(track);
    }

    public TrackModel getHeaderTrack() {
        return headerTrack;
    }

    public TrackModel getTrack() {
        return headerTrack;
    }

    /** Scrolls the nearest scroll pane this header sits in so that the header is at its top. */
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

    /** The document whose channel chain the sections follow. */
    protected ChannelDocument getHeaderBinding() {
        return headerTrack;
    }

    protected Widget createColorSection(Widget color, ChannelDocument binding) {
        return wrapWithChannelChain(color, binding);
    }

    protected Widget createContentSection(Widget content, ChannelDocument binding) {
        return wrapWithChannelChain(content, binding);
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
        if (this.active != active) {
            onActiveChanged(active);
        }
    }

    protected void onActiveChanged(boolean active) {
        this.active = active;
    }

    protected void applyTheme(ThemeSettings theme) {
        setColor(theme.getTextColor());
    }

    protected void applyColors(ColorScheme colors) {
        setBackground(colors.getPanelBackground());
    }

    @Override
    public TrackWidgetBase createWidget() {
        return this;
    }
}
