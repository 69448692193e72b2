package unnamed;

/**
 * An item of a track's content that stands for a channel: one of its sub-tracks.
 */
public interface ChannelItem {
}
