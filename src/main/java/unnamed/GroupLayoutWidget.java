/*
 * Abstract layout widget that stores a group model through setUp and answers master-track
 * membership and track insertion from it. On attach it looks up its WidgetHost and passes it to an
 * overridable hook that does nothing by default.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.GroupTrackModel;

/**
 * An arranger layout widget that shows one group track. It is part of the group's master track.
 */
public abstract class GroupLayoutWidget extends ArrangerLayout {
    private GroupTrackModel model;

    protected GroupLayoutWidget() {
    }

    protected void setUp(GroupTrackModel model) {
        this.model = model;
    }

    public GroupTrackModel getModel() {
        return model;
    }

    public abstract GroupLayoutWidgetType groupLayoutWidgetType();

    public abstract GroupLayoutWidget asGroupLayoutWidget();

    @Override
    public boolean isPartOf(Track track) {
        // False before setUp; otherwise it compares the master track by identity.
        return model != null && model.getMasterTrack() == track;
    }

    /** The tracks go into the group the widget shows. */
    @Override
    public void insert(java.util.List tracks, int index, boolean copy) {
        // Needs setUp first; with no model this throws a NullPointerException.
        model.insert(tracks, index, copy);
    }

    /** Lays out the content once it is built. */
    protected void layoutContent() {
        layout();
    }

    /** Runs the host hook with the host the widget sits in. */
    @Override
    protected void onAttach() {
        onAttach(lookup(WidgetHost.class));
    }

    /** Called when the widget is attached, with its host. */
    protected void onAttach(WidgetHost host) {
    }
}
