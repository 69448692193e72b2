package unnamed;

class DeferredRemoveTask implements Runnable {
	LaneModel item;
	final AutomationPanel panel;
	
	public DeferredRemoveTask(AutomationPanel panel, LaneModel item) {
		this.panel = panel;
		this.item = item;
	}
	
	@Override
	public void run() {
		// Removal goes to the panel's executor instead of running inline.
		panel.getExecutor().execute(new DeferredRemoveRunner(this));
	}
}
