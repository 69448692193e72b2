/*
 * Each run calls adjustValue(1) on the shared EventActions, one step per run; the inspector is
 * kept in panel.
 */
package unnamed;

/** Steps the event's value up: a note's key, an audio event's transposition. */
class AdjustValueUpAction implements Runnable {
	final EventInspector panel;
	final EventActions actions;

	AdjustValueUpAction(final EventInspector inspector, final EventActions ea) {
		this.panel = inspector;
		this.actions = ea;
	}

	@Override
	public void run() {
		this.actions.adjustValue(1);
	}
}
