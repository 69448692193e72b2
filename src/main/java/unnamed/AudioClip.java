package unnamed;

/** A clip of audio, as opposed to one of notes. */
public interface AudioClip extends Clip {
}
