package unnamed;

/**
 * Runs periodically while a NoteDrag is active and resends its pitchFactor to the sounding note.
 */
class DragUpdateTask implements Runnable {
    final NoteDrag owner;

    DragUpdateTask(NoteDrag drag) {
        owner = drag;
    }
    
    @Override
    public void run() {
        // only resend when the value changed since the last update
        if( this.owner.noteTail  != null && this.owner.lastSentPitch != this.owner.pitchFactor && this.owner.noteOn) {
            NoteUpdater updater = this.owner.noteTail.getUpdater();
            // The new value is set, then flushed, so it reaches the note now.
            updater.setValue(this.owner.noteId, (float) this.owner.pitchFactor);
            updater.flush();
            // The value is recorded so later runs skip it until pitchFactor changes (exact double
            // comparison).
            this.owner.lastSentPitch = this.owner.pitchFactor;
        }

    }
}
