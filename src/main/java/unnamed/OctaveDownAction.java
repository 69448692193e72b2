package unnamed;

/** Moves the keyboard's pads an octave down. */
class OctaveDownAction implements Runnable {
    final OctaveButtonFactory factory;

    OctaveDownAction(OctaveButtonFactory factory) {
        this.factory = factory;
    }

    @Override
    public void run() {
        factory.owner.setBaseNote(factory.owner.getBaseNote() - 12);
    }
}
