/*
 * Lists four source kinds: note or audio sources, from hardware or from tracks.
 */
package unnamed;

/**
 * The kinds of sources a routing menu offers.
 */
public enum SourceType {
    HARDWARE_NOTE_SOURCES,
    HARDWARE_AUDIO_SOURCES,
    TRACK_AUDIO_SOURCES,
    TRACK_NOTE_SOURCES
}
