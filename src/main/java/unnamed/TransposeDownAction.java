/*
 * Moves an event's transposition down one semitone through its note editor.
 */
package unnamed;

/** Lowers transpose by a semitone. */
class TransposeDownAction implements Runnable {
	final EventInspector panel;
	final EventModel event;

	TransposeDownAction(final EventInspector inspector, final EventModel ch) {
		this.panel = inspector;
		this.event = ch;
	}

	@Override
	public void run() {
		final NoteEditor editor = this.event.getTransposeModel();
		// prepare runs before the change and commit after it, so the -1 step is applied as one
		// edit.
		editor.prepare();
		editor.adjust(-1.0);
		editor.commit();
	}
}
