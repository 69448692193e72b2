/*
 * Flips the event's onsets-shown flag on each run, so two runs restore the original state.
 */
package unnamed;

/** Shows the audio's onsets in the editor, or hides them. */
class OnsetAction implements Runnable {
	final EventInspector panel;

	OnsetAction(final EventInspector inspector) {
		this.panel = inspector;
	}

	@Override
	public void run() {
		final com.drarovan.ramona.core.BooleanValue shown = this.panel.getEvent().getOnsetsShownModel();
		shown.set(!shown.getValue());
	}
}
