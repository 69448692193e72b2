/*
 * Runnable that shifts every onset of the event by the first positive onset, working in place on
 * the list that getOnsets returned.
 */
package unnamed;

/** Slides the audio so that its next onset after the event's start plays at the start. */
class SlideToNextOnsetAction implements Runnable {
	final EventInspector panel;
	final EventModel event;

	SlideToNextOnsetAction(final EventInspector inspector, final EventModel ch) {
		this.panel = inspector;
		this.event = ch;
	}

	@Override
	public void run() {
		final java.util.List<Double> onsets = this.event.getOnsets();
		// The first positive onset in list order is used; for example, [-0.5, 0.2, 0.8] becomes
		// [-0.7, 0.0, 0.6], and with no positive onset nothing changes.
		onsets.stream().filter(o -> o > 0).findFirst().ifPresent(o -> onsets.replaceAll(t -> t - o));
	}
}
