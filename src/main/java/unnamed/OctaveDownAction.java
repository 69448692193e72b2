/*
 * Lowers pitch by twelve semitones. With an event it shifts that note's key; otherwise it lowers
 * the factory owner's base note.
 */
package unnamed;

/** Moves the keyboard's pads an octave down. */
class OctaveDownAction implements Runnable {
    final OctaveButtonFactory factory;
    final EventModel event;

    OctaveDownAction(OctaveButtonFactory factory) {
        this.factory = factory;
        this.event = null;
    }

    /** The form the event inspector's button takes: it moves the note's key an octave, within 0 to 127. */
    OctaveDownAction(EventInspector inspector, EventModel event) {
        this.factory = null;
        this.event = event;
    }

    @Override
    public void run() {
        if (event != null) {
            // Clamped to 0..127: key 60 becomes 48, while key 5 would be -7 and becomes 0.
            event.getKeyModel().set(Math.max(0, Math.min(127, event.getKeyModel().getValue() - 12)));
            return;
        }
        factory.owner.setBaseNote(factory.owner.getBaseNote() - 12);
    }
}
