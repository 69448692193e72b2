/*
 * Lists the routing modes of a channel; audio to audio is the only one.
 */
package unnamed;

/**
 * How a channel's audio is routed: audio in to audio out.
 */
public enum ChannelMode {
    AUDIO_TO_AUDIO
}
