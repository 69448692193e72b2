/*
 * A base for a panel that shows one track as a header beside framed content. initTrackPanel stores
 * the track and redraws the header through refreshHeader whenever the track's name or fallback
 * name changes. Subclasses supply the header label and name label and must build them before
 * initTrackPanel runs. setContent swaps in new content, and bind converts whole numbers before
 * they are bound.
 */
package unnamed;

import com.drarovan.flt.widget.theme.Theme;

/**
 * A panel that shows one track: a header row, named by the track, beside its content. The header
 * follows the track's name and can take the keyboard focus.
 */
public abstract class TrackPanel extends ContainerWidget {
    private Track item;

    /** The header row must exist before this runs: the header follows the track's name from here on. */
    protected void initTrackPanel(Track track) {
        this.item = track;
        // Both names are listened to, so the header is redrawn whether the shown text comes from
        // the name or from the fallback name.
        track.nameProperty().asTextSource().addListener(event -> refreshHeader());
        track.fallbackNameProperty().asTextSource().addListener(event -> refreshHeader());
    }

    /** Gives the header row the theme's colours, once it is built. */
    protected void initHeaderBase() {
        applyTheme(Theme.getInstance());
    }

    public Track getItem() {
        return item;
    }

    protected abstract Widget getHeaderLabel();

    public abstract NameLabel getNameLabel();

    /** Shows the track's current name. */
    public abstract void refreshHeader();

    protected void applyTheme(Theme theme) {
        setColor(theme.getTextColor());
    }

    /** Frames the content, so that the track's panel style can be given to it. */
    protected Widget decorate(Widget content, Track track) {
        // Wraps the content with 0 and leaves the track unused.
        return Decorator.wrap(content, 0);
    }

    /** The indent before the content: as wide as the padding's width value, which may follow the track's indent. */
    protected Widget decorateIndent(Spacer padding, Track track) {
        // The width is applied once now and again on every change, so the spacer is right before
        // its first change too.
        padding.setPreferredWidth(padding.width().get());
        padding.width().addListener(event -> padding.setPreferredWidth(padding.width().get()));
        return padding;
    }

    protected void setContent(ContentWidget content) {
        // All children are removed first, so the panel always holds just the newest content.
        removeAll();
        add((Widget) content);
    }

    /** Makes the target follow the source when it is a value that can be followed, else sets it; a whole number is a length, a long. */
    protected static <T> void bind(Property<T> target, Object source) {
        // An Integer is widened to a Long before binding, so 3 is bound as 3L; any other source,
        // null included, is passed on unchanged.
        bindValue(target, source instanceof Integer ? (Object) ((Integer) source).longValue() : source);
    }

    public void setActive(boolean active) {
        activeProperty().set(active);
    }

    /** Moves the keyboard focus to the track's header. */
    public void focusTrackHeaderArea() {
        getHeaderLabel().requestFocus();
    }
}
