/*
 * Removes the task's parameter from the lanes of the panel's context; DeferredRemoveTask submits
 * it to the panel's executor.
 */
package unnamed;

class DeferredRemoveRunner implements Runnable {
	final DeferredRemoveTask task;
	
	DeferredRemoveRunner(DeferredRemoveTask task) {
		this.task = task;
	}
	
	@Override
	public void run() {
		task.panel.getContext().removeLane(task.item);
	}
}
