package unnamed;

/** The arranger panel's view: the document's tracks, each with its header, in a scroll pane; it is their track context. */
public class ArrangerView extends PanelView implements TrackContext {
    private final FocusHandler focusHandler = new FocusHandler();
    private final HeaderSettings displaySettings = new HeaderSettings();
    private TrackWidget tracks;

    public void initArrangerView() {
        setUp();
    }

    /** The view of the document's tracks, which follows their insertions and removals. */
    public static ArrangerView create(com.drarovan.flt.document.core.iface.ProjectDocument document) {
        ArrangerView view = new ArrangerView();
        view.tracks = TrackWidget.create(document.getContent(), view);
        view.add(ScrollPane.wrap(view.tracks));
        return view;
    }

    public TrackWidget getTrackWidget() {
        return tracks;
    }

    @Override
    public boolean isDetached() {
        return false;
    }

    @Override
    public FocusHandler getFocusHandler() {
        return focusHandler;
    }

    @Override
    public DisplaySettings getDisplaySettings() {
        return displaySettings;
    }

    @Override
    public void refresh() {
        repaint();
    }
}
