/*
 * Headers come from create, which makes an empty header and then initialises it with the track,
 * the query and a child widget factory bound to the header itself.
 */
package unnamed;

/**
 * A track's header in the arranger: its properties strip beside its automation header, whose lanes
 * toggle opens the track's automation lanes below it.
 */
public class ArrangerTrackHeader extends AbstractTrackHeaderWidget {

    public static ArrangerTrackHeader create(TrackModel track, TrackQuery query) {
        ArrangerTrackHeader header = new ArrangerTrackHeader();
        header.initializeWidget(track, query, new ChildWidgetFactory(header));
        return header;
    }

    /**
     * Protected, so headers are built through create, which performs the initialisation.
     */
    protected ArrangerTrackHeader() {
    }
}
