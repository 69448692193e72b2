/*
 * Lets a track's channel reach the mixer track behind its strip.
 */
package unnamed;

/** A track's channel: the strip it has in the mixer. */
public interface Channel extends ChannelItem {
    MixerTrack getMixerTrack();
}
