package unnamed;

/** Moves the keyboard's pads an octave up. */
class OctaveUpAction implements Runnable {
    final OctaveButtonFactory factory;

    OctaveUpAction(OctaveButtonFactory factory) {
        this.factory = factory;
    }

    @Override
    public void run() {
        factory.owner.setBaseNote(factory.owner.getBaseNote() + 12);
    }
}
