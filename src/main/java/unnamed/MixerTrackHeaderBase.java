/*
 * Mixer track header base that keeps the track it was set up for and wraps its colour and content
 * sections in that track's channel chain. setupHeader must run first: until then getTrack,
 * getHeaderTrack and getHeaderBinding all return null. Activation goes through setActive, which
 * calls onActiveChanged only on a real change. The theme sets the widget colour to the theme's
 * text colour.
 */
package unnamed;

import com.drarovan.flt.widget.theme.ThemeSettings;

/**
 * Base of the mixer's track header widgets: a colour section above the header's content, both
 * wrapped by wrapWithChannelChain, whose fade is on while the track's whole channel chain is
 * active. The widget is built once, after it is set up for its track.
 */
public abstract class MixerTrackHeaderBase extends MixerTrackPanelBase {
    private TrackModel headerTrack;

    /**
     * Stores the track that all three getters return and binds the widget to it as its document,
     * so the sections follow this track's channel chain.
     */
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

    /**
     * The field is written only by onActiveChanged, so an override that skips super never changes
     * it and every later call fires again. With super kept, setActive(true) twice fires once.
     */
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
}
