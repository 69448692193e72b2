/*
 * Moves an event's transposition up by twelve semitones, one octave.
 */
package unnamed;

/** Raises transpose by an octave. */
class TransposeUpOctaveAction implements Runnable {
	final EventInspector panel;
	final EventModel event;

	TransposeUpOctaveAction(final EventInspector inspector, final EventModel ch) {
		this.panel = inspector;
		this.event = ch;
	}

	@Override
	public void run() {
		final NoteEditor editor = this.event.getTransposeModel();
		editor.prepare();
		// +12 is one octave of twelve semitones, applied between prepare and commit.
		editor.adjust(12.0);
		editor.commit();
	}
}
