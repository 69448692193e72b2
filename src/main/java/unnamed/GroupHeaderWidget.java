/*
 * Abstract base for group-track headers. setUp stores the group model and the style, and the other
 * members read them. Track membership and track insertion are answered from the model, while
 * subclasses supply the mixer and the content widget.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.GroupTrackModel;
import com.drarovan.flt.widget.theme.WidgetTheme;

/**
 * The header of a group track in the arranger: it is drawn in the looks it is set up with, holds
 * the group's content widget and is part of the group's master track.
 */
public abstract class GroupHeaderWidget extends ArrangerLayout implements ArrangerHeader, HeaderContainer, TrackGroupHeaderApi {
    private GroupTrackModel model;
    private StyleGenerator style;

    protected void setUp(GroupTrackModel model, StyleGenerator style) {
        this.model = model;
        this.style = style;
    }

    public GroupTrackModel getModel() {
        return model;
    }

    /** The looks the header is drawn in. */
    @Override
    public StyleGenerator getStyle() {
        // Null until setUp has stored a style.
        return style;
    }

    public void setFill(Fill fill) {
        setBackground(fill);
    }

    @Override
    public boolean isPartOf(Track track) {
        // False until setUp has run. Afterwards it is true only for the exact master track object,
        // compared by identity.
        return model != null && model.getMasterTrack() == track;
    }

    /** The tracks go into the group the widget shows. */
    @Override
    public void insert(java.util.List tracks, int index, boolean copy) {
        // Needs setUp first; with no model this throws a NullPointerException.
        model.insert(tracks, index, copy);
    }

    @Override
    public ArrangerLayoutType arrangerLayoutType() {
        return groupHeaderWidgetType();
    }

    @Override
    public ArrangerLayout asArrangerLayout() {
        return asGroupHeaderWidget();
    }

    /** Lays out the content once it is built. */
    protected void layoutContent() {
        layout();
    }

    protected void applyTheme(WidgetTheme theme) {
        setTheme(theme);
    }

    /** The mixer controls of the group's master track. */
    public abstract MixerWidget getMixer();

    /** The widget that shows the group's content. */
    protected abstract Widget getContentWidget();
}
