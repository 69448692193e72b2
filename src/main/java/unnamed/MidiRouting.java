/*
 * Context holder named midi_routing; it adds no behaviour of its own.
 */
package unnamed;

/**
 * The MIDI routing component of a document.
 */
public class MidiRouting extends ContextHolder {

    public MidiRouting() {
        super("midi_routing");
    }
}
