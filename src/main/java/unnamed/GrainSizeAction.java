/*
 * Each run sets the inspected event's grain model to EventModel.DEFAULT_GRAIN, asking the
 * inspector for its event at that moment.
 */
package unnamed;

/** Sets the grain size of the audio's stretching back to its default. */
class GrainSizeAction implements Runnable {
	final EventInspector panel;

	GrainSizeAction(final EventInspector inspector) {
		this.panel = inspector;
	}

	@Override
	public void run() {
		this.panel.getEvent().getGrainModel().set(EventModel.DEFAULT_GRAIN);
	}
}
