package unnamed;

/**
 * The MIDI mapper of a value or source.
 */
public interface MidiMapper {
}
