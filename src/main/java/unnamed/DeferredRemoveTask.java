/*
 * Defers a lane removal: run removes nothing itself and only queues a DeferredRemoveRunner on the
 * panel's executor.
 */
package unnamed;

class DeferredRemoveTask implements Runnable {
	Parameter item;
	final AutomationPanel panel;
	
	public DeferredRemoveTask(AutomationPanel panel, Parameter item) {
		this.panel = panel;
		this.item = item;
	}
	
	@Override
	public void run() {
		panel.getExecutor().execute(new DeferredRemoveRunner(this));
	}
}
