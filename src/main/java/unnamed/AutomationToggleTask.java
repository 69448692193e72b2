/*
 * Flips the enabled flag of the automation lane for the context's object and parameter. The true
 * argument is passed to getLane, and if getLane still returns null, run changes nothing.
 */
package unnamed;

class AutomationToggleTask implements Runnable {
	final AutomationControlContext context;
	final AutomationPanel panel;
	
	AutomationToggleTask(AutomationPanel panel, AutomationControlContext context) {
		this.panel = panel;
		this.context = context;
	}
	
	@Override
	public void run() {
		
		AutomationLane param = context.getAutomation().getLane(context.getObject(), context.getParameter(), true);
		if (param != null) {
			param.setEnabled(!param.isEnabled());
		}
	}	
}
