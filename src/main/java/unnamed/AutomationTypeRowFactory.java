/*
 * Builds the automation type row for a control context. A label takes its color from the control
 * style and its font from the theme's label style. After a 3-unit gap comes an
 * AutomationTypeSelector for the context. Both sit in a horizontal Box inside a padded Frame with
 * the theme's panel background.
 */
package unnamed;

import com.drarovan.flt.widget.theme.AutomationControlTheme;

class AutomationTypeRowFactory implements ControlFactory {
	final AutomationControlStyle automationState;
	final AutomationControlTheme theme;
	final AutomationPanel panel;
	
	AutomationTypeRowFactory(AutomationPanel panel, AutomationControlStyle automationState, AutomationControlTheme theme) {
		this.panel = panel;
		this.automationState = automationState;
		this.theme = theme;
	}
	
	public Widget createRow(AutomationControlContext context) {
		Label label = Label.create("Autom. Type");
		label.setColor((Color)automationState.getLabelColor());
		label.setFont(theme.getLabelStyle().getFont());

		AutomationTypeSelector selector = AutomationTypeSelector.create(context);
		
		Box row = Box.horizontal();
		row.add(label);
		row.addSpace(3);
		row.add(selector);
		
		Frame anchor = Frame.wrap(row, 5);
		anchor.setBackground(theme.getPanelStyle().getBackground());
		return anchor;
	}

	@Override
	public Widget createControl(Object a) {
		// The unchecked cast means any argument other than an AutomationControlContext fails with
		// ClassCastException.
		return createRow((AutomationControlContext)a);
	}
}
