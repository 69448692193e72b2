/*
 * Runs the change inside EventModel.edit. Each unlocked child event is moved by mirroring it
 * within the span from the earliest start to the latest end.
 */
package unnamed;

/** Reverses the unlocked events of the clip in time: each one ends where another started, mirrored across the span they take. */
class ReversePatternAction implements Runnable {
	final EventInspector panel;
	final EventModel event;

	ReversePatternAction(final EventInspector inspector, final EventModel ch) {
		this.panel = inspector;
		this.event = ch;
	}

	@Override
	public void run() {
		EventModel.edit(this.event, () -> {
			// Works on a copy, so removing the locked events leaves the model's own list alone.
			final java.util.List<EventModel> events = new java.util.ArrayList<>(this.event.getEvents());
			events.removeIf(EventModel::isLocked);
			// With no unlocked events, both bounds fall back to 0 and the loop does nothing.
			final double first = events.stream().mapToDouble(e -> e.getStartModel().getValue()).min().orElse(0);
			final double last = events.stream().mapToDouble(EventModel::getEnd).max().orElse(0);
			for (final EventModel e : events) {
				// For example, events 0–1 and 2–4 give first 0 and last 4, so they move to start
				// at 3 and 0.
				e.setStart(first + last - e.getEnd());
			}
		});
	}
}
