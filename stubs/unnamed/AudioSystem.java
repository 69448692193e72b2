package unnamed;

/**
 * Stand-in for the computer's audio and MIDI hardware as the audio engine reaches it. It has no
 * devices; nothing is played or recorded through it.
 */
public class AudioSystem {
}
