/*
 * Runs one edit that walks the event's onsets from last to first and cuts off a copy of the event
 * for each onset strictly inside the part that is left. It then shortens the event to end at the
 * earliest cut.
 */
package unnamed;

/** Splits the audio event at each of its onsets: the part from an onset on becomes an event of its own. */
class SplitAtOnsetsAction implements Runnable {
	final EventInspector panel;
	final EventModel event;

	SplitAtOnsetsAction(final EventInspector inspector, final EventModel ch) {
		this.panel = inspector;
		this.event = ch;
	}

	@Override
	public void run() {
		EventModel.edit(this.event, () -> {
			final double start = this.event.getStartModel().getValue();
			final double end = this.event.getEnd();
			double cut = end;
			// Walking backwards lets each copy run from its onset to the previous cut. With start
			// 0, end 8 and onsets 2 and 6, it makes parts 6 to 8 and 2 to 6 and leaves the event
			// at 0 to 2.
			for (int i = this.event.getOnsets().size() - 1; i >= 0; i--) {
				final double at = start + this.event.getOnsets().get(i);
				// Onsets at or before the start, or not below the current cut, are skipped.
				if (at > start && at < cut) {
					final EventModel part = this.event.copy();
					part.setStart(at);
					part.setDuration(cut - at);
					// Copies get an empty onsets list, so the parts carry no onsets.
					part.getOnsets().clear();
					cut = at;
				}
			}
			this.event.setDuration(cut - start);
		});
	}
}
