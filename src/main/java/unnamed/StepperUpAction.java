/*
 * Runnable for the up stepper button; each run calls stepUp on the captured item selection.
 */
package unnamed;

class StepperUpAction
	implements Runnable {
	final ItemSelection selection;
	final InsertBrowserPanel panel;

	StepperUpAction( InsertBrowserPanel panel, ItemSelection selection ) {
		this.panel = panel;
		this.selection = selection;
	}

	@Override
	public void run() {
		selection.stepUp();
	}
}
