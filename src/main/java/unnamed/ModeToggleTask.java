/*
 * Flips whether automation is active for the context's object and parameter. It reads the current
 * state with isActive and writes the negation with setActive on the same AutomationStore, so each
 * run toggles it once.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentObject;

class ModeToggleTask implements Runnable {
	final AutomationControlContext context;
	final AutomationPanel panel;
	
	ModeToggleTask(AutomationPanel panel, AutomationControlContext context) {
		this.panel = panel;
		this.context = context;
	}
	
	@Override
	public void run() {
		
		AutomationStore mode = context.getAutomation();
		DocumentObject item = context.getObject();
		AutomatableParameter lane = context.getParameter();
		mode.setActive(!mode.isActive(item, lane), item, lane);
	}	
}
