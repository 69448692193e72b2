/*
 * Shows a track's automation lane controls. create constructs the widget, runs initLanes and
 * completeInit, then asserts that initialization finished. initLanes initializes the track-widget
 * base, then wraps the tree from buildLanesContent in a Frame as the content. That tree binds a
 * pin toggle and two checkboxes to properties of the track's AutomationLanesModel and wires a
 * button to the track's add-lane action, which the context menu offers as well. applyTheme
 * restyles the four control fields, and the size overrides replace only the height with lane
 * metrics.
 */
package unnamed;

import com.drarovan.base.geom.Dimension;
import com.drarovan.flt.widget.theme.AutomationLanesTheme;

public class AutomationLanesWidget extends AbstractAutomationLanesBase {
	/**
	 * The four control fields are created by their initializers during construction, so they
	 * already exist when initLanes and buildLanesContent configure them and when applyTheme styles
	 * them.
	 */
	final PinToggle pinLane = PinToggle.create();
	final CheckBox showAllLane = CheckBox.create();

	final CheckBox addLane = CheckBox.create();
	final Button addLaneButton = Button.create();
	
	/**
	 * Creates a new instance and initializes it with the given model.
	 * 
	 * @param model the model of the track the lanes belong to.
	 * @return a newly created and initialized instance.
	 */
	public static AutomationLanesWidget create(TrackModel model) {
		AutomationLanesWidget domain = new AutomationLanesWidget();
		// initLanes must run before completeInit, because it sets the content that the finished
		// widget holds.
		domain.initLanes(model);
		domain.completeInit();

		// ensure initialization is completed
		assert domain.isInitialized();

		return domain;
	}
	
	protected AutomationLanesWidget() {
	}

	protected final void initLanes(TrackModel model) {
		// The base must be initialized first: buildLanesContent reads getTrackModel and would
		// otherwise see no model.
		super.initTrackWidget(model);
		initLanesBase();
		
		Frame container = Frame.wrap(buildLanesContent(), 3);
		container.setExpand(true);
		setContent((CompositeWidget) container);
	}	

	protected Widget buildLanesContent() {
		
		// The model, its lanes model and all bindings are read once here, so replacing the track
		// model later does not rebind these controls.
		TrackModel model = getTrackModel();
		AutomationLanesModel sheets  = model.getAutomationLanes();
		
		pinLane.setInset(0.0f);
		// static binding helper, called through the field
		pinLane.bind(pinLane.getState(), sheets.getToggleProperty());
		
		showAllLane.setVerticalLayout(FillLayout.instance());
		showAllLane.setHorizontalLayout(FillLayout.instance());
		showAllLane.setVerticalLayout(CenterLayout.instance());
		showAllLane.setText(Localization.text("automation.pin"));
		bindProperty(showAllLane.selectedProperty(), sheets.getPinProperty());
		
		// The pin toggle and its checkbox are stacked in one cell, centered horizontally and
		// filling vertically, and that cell becomes the header's only child.
		StackBox pinRow = StackBox.create();
		pinRow.setSpacing(-1);
		pinRow.setHorizontalLayout(CenterLayout.instance());
		pinRow.add(pinLane);
		pinRow.add(showAllLane);
		pinRow.setVerticalLayout(FillLayout.instance());
		
		Box header = Box.horizontal();
		header.setSpacing(5);
		header.setHorizontalLayout(CenterLayout.instance());
		header.setVerticalLayout(FillLayout.instance());
		header.add(pinRow);
		
		addLane.setText(Localization.text("automation.show_all_lanes"));
		addLane.setHorizontalLayout(FillLayout.instance());
		bindProperty(addLane.selectedProperty(), sheets.getShowAllLanesProperty());
	
		addLaneButton.setHorizontalLayout(FillLayout.instance());
		addLaneButton.setText(Localization.text("automation.add_lane"));
		addLaneButton.setAction(model.getAddLaneAction());
		// The button's enabled state follows the add-lane property through a PropertyAdapter
		// rather than being bound to it directly as the checkbox selections are.
		bindProperty(addLaneButton.enabledProperty(), new PropertyAdapter(sheets.getAddLaneProperty()));
		
		Box conditionalRow = Box.horizontal();
		conditionalRow.add(addLane);
		conditionalRow.addStretch();
		conditionalRow.add(addLaneButton);
		
		// The final layout is a vertical stack: the header row, a 3-unit gap, then the row holding
		// the show-all checkbox, a stretch and the add button at the far end.
		Box content = Box.vertical();
		content.add(header);
		content.addSpace(3);
		content.add(conditionalRow);
	
		return content;
	}
	
	@Override
	protected boolean isLanesVisible() {
		return true;
	}
	
	@Override
	protected void populateContextMenu(ContextMenu actions, double x, double y, PointerEvent target) {
		super.populateContextMenu(actions, x, y, target);
		// The super menu entries come first, and this entry is appended after them, using the same
		// add-lane action as the button.
		actions.addItem("Add Permanent Automation Lane", getTrackModel().getAddLaneAction());
	}
	
	/**
	 * Applies the specified theme to the automation widget.
	 * 
	 * @param theme the theme to apply
	 */
	public void applyTheme(AutomationLanesTheme theme) {
		// Called from AbstractTrackHeaderWidget both when it creates this widget and when it
		// re-themes, so every control gets its style from the same AutomationLanesTheme.
		pinLane.setStyle(theme.getPinToggleStyle());
		showAllLane.setStyle(theme.getPinCheckBoxStyle());
		addLane.setStyle(theme.getShowAllLanesStyle());
		addLaneButton.setStyle(theme.getAddLaneButtonStyle());
	}
	
	@Override
	public Dimension getMinimumSize() {
		Dimension d = super.getMinimumSize(); 
		// The width still comes from the superclass layout; only the height is fixed by the lane
		// metric, and getPreferredSize does the same with the preferred-height metric.
		return new Dimension(d.getWidth(), getMetric(LaneMetric.MINIMUM_HEIGHT));
	}
	
	@Override
	public Dimension getPreferredSize() {
		Dimension d = super.getPreferredSize(); 
		return new Dimension(d.getWidth(), getMetric(LaneMetric.PREFERRED_HEIGHT));
	}
}
