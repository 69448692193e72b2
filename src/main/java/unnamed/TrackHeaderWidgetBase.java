/*
 * Subclasses build their parts and then call initTrack once; it binds the track, stores the query
 * and paints the header background from the theme. getTheme falls back to the default arranger
 * theme whenever the inherited theme is of another kind, so getStyles and applyTheme always work
 * with an arranger theme. Subclasses supply the header row and the mixer.
 */
package unnamed;

import com.drarovan.flt.widget.theme.ArrangerTheme;
import com.drarovan.flt.widget.theme.WidgetTheme;

/**
 * Base of an arranger track header: it holds its track and the query of the view it is shown in,
 * is drawn with an arranger theme and hands out its header row and the mixer in it.
 */
public abstract class TrackHeaderWidgetBase extends TrackWidgetBase2 {
    private TrackQuery trackQuery;

    protected TrackHeaderWidgetBase() {
    }

    /** Takes the track and the query, then themes the parts made so far. */
    protected final void initTrack(TrackModel track, TrackQuery trackQuery) {
        initTrackWidget(track);
        this.trackQuery = trackQuery;
        // The theme is applied last, after the track and the query are set, so an override of
        // applyTheme can already read both.
        applyTheme(getTheme());
    }

    public TrackQuery getTrackQuery() {
        return trackQuery;
    }

    @Override
    public TrackWidgetBase2 getTrackView() {
        return this;
    }

    /** The header row of the track. */
    protected abstract Widget getTrackHeader();

    public abstract MixerWidget getMixer();

    /** The widget's arranger theme: the theme it is drawn with when that is one, else the default one. */
    @Override
    public ArrangerTheme getTheme() {
        WidgetTheme theme = super.getTheme();
        // This is an instanceof check, so a null inherited theme also falls back to the default.
        return theme instanceof ArrangerTheme ? (ArrangerTheme) theme : ArrangerTheme.getDefault();
    }

    /** The panel's styles with the backgrounds of the header and of its content, from the theme. */
    @Override
    public HeaderStyles getStyles() {
        // Each call builds a new styles object from the current theme, so styles read after a
        // theme change reflect it.
        return new HeaderStyles(getTheme());
    }

    /** A panel's styles with the backgrounds of an arranger track header and its content. */
    public static class HeaderStyles extends PanelWidget.Styles {
        private final ArrangerTheme theme;

        HeaderStyles(ArrangerTheme theme) {
            this.theme = theme;
        }

        public Fill getHeaderBackground() {
            // Both backgrounds are read from the theme on every call rather than kept.
            return theme.getTrackHeaderBackground();
        }

        public Fill getContentBackground() {
            return theme.getBackground();
        }
    }

    /**
     * Hands the background on to the inherited setter as a Paint.
     */
    public void setBackground(Background background) {
        setBackground((Paint) background);
    }

    /** The track's properties beside its header, in the chain of the track's channel. */
    protected Widget createTrackProperties(TrackPropertiesPanel properties, TrackModel track) {
        // Wraps the panel with the shared TrackWidgetBase.decorate helper; subclasses can override
        // this to place the properties differently.
        return TrackWidgetBase.decorate(properties, track);
    }

    protected void applyTheme(ArrangerTheme theme) {
        // Only the track header background comes from the theme here; the content background is
        // reached through getStyles.
        setBackground(theme.getTrackHeaderBackground());
    }
}
