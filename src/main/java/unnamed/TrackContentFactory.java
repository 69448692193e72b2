/*
 * Subclasses supply both widgets; TrackContentWidget calls createLanesWidget once per track and
 * createChannelWidget once for each channel sub-track.
 */
package unnamed;

/**
 * Makes the widgets of a track's content: its automation lanes and a widget for each of its
 * channels.
 */
public abstract class TrackContentFactory extends ContentFactory {

    public abstract Widget createChannelWidget(ChannelItem channel);

    public abstract Widget createLanesWidget(TrackModel track);
}
