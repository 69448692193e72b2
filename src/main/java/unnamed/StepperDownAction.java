/*
 * Runnable for the down stepper button; each run calls stepDown on the item selection captured at
 * construction.
 */
package unnamed;

class StepperDownAction
	implements Runnable {
	final ItemSelection selection;
	final InsertBrowserPanel panel;

	StepperDownAction( InsertBrowserPanel panel, ItemSelection selection ) {
		this.panel = panel;
		this.selection = selection;
	}

	@Override
	public void run() {
		selection.stepDown();
	}
}
