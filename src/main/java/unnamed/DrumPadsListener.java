/*
 * Change listener that ignores the event's content and asks its settings owner to refresh the pads
 * on every change.
 */
package unnamed;

/** Lays the keyboard's pads out again when the drum pads of its track change. */
class DrumPadsListener implements ChangeListener<Object> {
    final OnscreenKeyboardSettings owner;

    DrumPadsListener(OnscreenKeyboardSettings owner) {
        this.owner = owner;
    }

    @Override
    public void eventOccurred(Object event) {
        owner.refreshPads();
    }
}
