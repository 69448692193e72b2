/*
 * Builds one automation control row. createControl casts its argument to AutomationControlContext
 * and asks the panel to build the free-run panel for it. It then wraps that panel in a padded
 * Frame with the style's row background and places it inside a vertical Box.
 */
package unnamed;

class AutomationRowFactory implements ControlFactory {
	final AutomationControlStyle trackState;
	final AutomationPanel panel;
	
	AutomationRowFactory(AutomationPanel panel, AutomationControlStyle trackState) {
		this.panel = panel;
		this.trackState = trackState;
	}
	
	public Widget createRow(AutomationControlContext context) {
		Box rowsPanel = Box.vertical();
		rowsPanel.setSpacing(1);

		Frame panelContainer = Frame.wrap(panel.buildFreeRunPanel(context), 5);
		panelContainer.setBackground(trackState.getRowBackground());
		rowsPanel.add(panelContainer);
		
		return rowsPanel;
	}

	@Override
	public Widget createControl(Object a) {
		// An argument that is not an AutomationControlContext throws ClassCastException here.
		return createRow((AutomationControlContext)a);
	}
}
