/*
 * Runnable that shifts every onset of the event by the last negative onset, working in place on
 * the list that getOnsets returned.
 */
package unnamed;

/** Slides the audio so that its last onset before the event's start plays at the start. */
class SlideToPreviousOnsetAction implements Runnable {
	final EventInspector panel;
	final EventModel event;

	SlideToPreviousOnsetAction(final EventInspector inspector, final EventModel ch) {
		this.panel = inspector;
		this.event = ch;
	}

	@Override
	public void run() {
		final java.util.List<Double> onsets = this.event.getOnsets();
		// reduce keeps the last negative onset in list order; for example, [-0.9, -0.3, 0.4]
		// becomes [-0.6, 0.0, 0.7], and with no negative onset nothing changes.
		onsets.stream().filter(o -> o < 0).reduce((a, b) -> b).ifPresent(o -> onsets.replaceAll(t -> t - o));
	}
}
