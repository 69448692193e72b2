/*
 * Picks the widget maker by the channel's kind. Channels that are not tracks go to
 * createForChannel, tracks with an indent above zero go to createForNestedTrack, and all other
 * tracks go to createForTrack.
 */
package unnamed;

/** Makes the widget of a channel in a ChainList, by its kind: a plain channel, a track, or a track nested in a group. */
public abstract class ChainWidgetFactory {
    protected abstract Widget createForChannel(ChainChannel channel);

    protected abstract Widget createForTrack(Track track);

    protected abstract Widget createForNestedTrack(Track track);

    public Widget create(ChainChannel channel) {
        if (!(channel instanceof Track)) {
            return createForChannel(channel);
        }
        Track track = (Track) channel;
        // The indent is read as a Number; an indent of 0 counts as a top-level track.
        return ((Number) track.getIndent()).intValue() > 0 ? createForNestedTrack(track) : createForTrack(track);
    }
}
