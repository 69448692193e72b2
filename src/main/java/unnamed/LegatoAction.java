/*
 * Lengthens a note so that it ends where the next note of its clip starts.
 */
package unnamed;

/** Lengthens the note to the start of the next note of its clip. */
class LegatoAction implements Runnable {
	final EventInspector panel;
	final EventModel event;

	LegatoAction(final EventInspector inspector, final EventModel ch) {
		this.panel = inspector;
		this.event = ch;
	}

	@Override
	public void run() {
		final EventModel next = this.event.next();
		if (next != null) {
			// The duration is the gap between the two starts: a note at 2 with the next note at 5
			// gets 3. With no next note, nothing changes.
			this.event.setDuration(next.getStartModel().getValue() - this.event.getStartModel().getValue());
		}
	}
}
