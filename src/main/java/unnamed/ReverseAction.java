/*
 * Each run negates the event's reversed flag by reading its value and setting the opposite; the
 * inspector is only stored.
 */
package unnamed;

/** Plays the audio backwards, or forwards again. */
class ReverseAction implements Runnable {
	final EventInspector panel;
	final EventModel event;

	ReverseAction(final EventInspector inspector, final EventModel ch) {
		this.panel = inspector;
		this.event = ch;
	}

	@Override
	public void run() {
		this.event.getReversedModel().set(!this.event.getReversedModel().getValue());
	}
}
