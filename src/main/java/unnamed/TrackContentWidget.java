/*
 * create binds the widget to its track before anything else, then fills a vertical box, lanes
 * first, and sets that box as the widget's content. Only sub-tracks that are ChannelItems get a
 * widget from the factory.
 */
package unnamed;

/**
 * A track's content below its header: its automation lanes, then a widget for each of its
 * sub-tracks, each made by the factory.
 */
public class TrackContentWidget extends TrackWidgetBase2 {

    public static TrackContentWidget create(TrackModel track, TrackContentFactory factory) {
        TrackContentWidget widget = new TrackContentWidget();
        widget.initTrackWidget(track);
        Box content = Box.vertical();
        content.add(factory.createLanesWidget(track));
        // Children come from the group state, in its order; any child that is not a ChannelItem is
        // skipped, and a track with no sub-tracks shows the lanes widget alone.
        for (Track child : track.getGroupState().getChildren().getTracks()) {
            if (child instanceof ChannelItem) {
                content.add(factory.createChannelWidget((ChannelItem) child));
            }
        }
        widget.setContent((CompositeWidget) content);
        return widget;
    }

    protected TrackContentWidget() {
    }

    @Override
    public TrackWidgetBase2 getTrackView() {
        return this;
    }

    /**
     * Hands the background on to the inherited setter as a Paint.
     */
    public void setBackground(Background background) {
        setBackground((Paint) background);
    }
}
