/*
 * Runnable behind a button that raises an event's transpose by one step.
 */
package unnamed;

class TransposeUpAction implements Runnable {
	final EventInspector panel;
	final EventModel event;

	TransposeUpAction(final EventInspector inspector, final EventModel ch) {
		this.panel = inspector;
		this.event = ch;
	}

	@Override
	public void run() {
		final NoteEditor editor = this.event.getTransposeModel();
		// The adjustment sits between prepare and commit, so the +1.0 change is applied as a
		// single edit.
		editor.prepare();
		editor.adjust(1.0);
		editor.commit();
	}
}
