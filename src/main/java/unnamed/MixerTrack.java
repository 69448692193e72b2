package unnamed;

/**
 * A track as the mixer shows it: the strip a chain's owner track has in the mixer.
 */
public interface MixerTrack {
}
