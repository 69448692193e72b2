/*
 * Builds the quantize dialog: a vertical panel holding the fixed-length controls and an apply
 * button whose action runs the supplied QuantizeCallback. create constructs the dialog, runs
 * setupDialog, finishes creation and asserts validity, in that order. setupDialog stores the
 * model, then binds its grid value and subdivision properties to two GridChooser controls, each
 * paired with an applier and a labeler that keep this dialog as owner. The length-mode chooser and
 * the custom grid panel are wrapped in a popup menu that takes its colours and theme from the
 * project and the theme root.
 */
package unnamed;

import com.drarovan.ramona.core.ValueProperty;

public class EventLengthDialog extends EventLengthDialogBase
{
	/**
	 * Set in setupDialog and read directly by buildFixedLengthControls for the fixed-length
	 * settings, so it must be assigned before the controls are built.
	 */
	private QuantizeModel quantizeModel;

	public static EventLengthDialog create(QuantizeModel quantizeModel, QuantizeCallback quantizeCallback)
	{
		final EventLengthDialog dialog = new EventLengthDialog();
		dialog.setupDialog(quantizeModel, quantizeCallback);
		dialog.finishCreation();
		assert dialog.isValid();
		return dialog;
	}

	protected EventLengthDialog()
	{
	}

	protected final void setupDialog(QuantizeModel quantizeModel, QuantizeCallback quantizeCallback)
	{
		// With assertions off, a null model fails instead at getGridValue() a few lines below.
		assert quantizeModel != null;
		// Superclass dialog setup runs first, then the base hook, which is empty in
		// EventLengthDialogBase.
		super.initDialog();
		
		initBase();
		
		// Must precede buildGridControls on the next line; buildFixedLengthControls reads this
		// field, and it would still be null there otherwise.
		this.quantizeModel = quantizeModel; 
		
		final LaneNode gridControls = buildGridControls(quantizeModel.getGridValue(), quantizeModel.getSubdivision());
		
		// The button's localization keys are this prefix plus .label and .tooltip.
		final String actionBase = "inspector.actions.quantize.apply";
		
		final ActionButton applyButton = ActionButton.ofLabel(Localizer.getString(actionBase + ".label"));
		applyButton.setTooltip(Localizer.getString(actionBase + ".tooltip"));
		applyButton.setAction(new QuantizeApplyAction(this, quantizeCallback));
		
		final LayoutPanel layoutPanel = LayoutPanel.vertical();
		layoutPanel.setMargin(Margin.getDefault());
		layoutPanel.setGap(10);
		layoutPanel.add(gridControls);
		layoutPanel.add(applyButton);
		
		setContent(layoutPanel);
	}

	/**
	 * The parameter quantizeModel here is the grid value property and hides the field of the same
	 * name; the fixed-length controls are nested in a horizontal row inside a vertical panel.
	 */
	private LaneNode buildGridControls(ValueProperty quantizeModel, ValueProperty subdivision)
	{
		final LaneNode fixFixedControls = buildFixedLengthControls(quantizeModel, subdivision);
		final LayoutPanel gridHConn = LayoutPanel.horizontal();
		gridHConn.setGap(10);
		gridHConn.add(fixFixedControls);
		final LayoutPanel layoutPanel = LayoutPanel.vertical();
		layoutPanel.setGap(5);
		layoutPanel.add(gridHConn);
		return layoutPanel;
	}


	protected LaneNode buildFixedLengthControls(ValueProperty gridValueProperty, ValueProperty gridSubdivisionProperty)
	{
		final ThemeObject theme = getThemeObject();
		final ColorSource label = theme.getPalette().getDefault();

		final String actionBase = "inspector.actions.fixed_length";
		
		final String modeBase = actionBase + ".mode";
		final String customerBase = actionBase + ".custom";
		final TextWidget modeLabel = TextWidget.ofText(Localizer.getString(modeBase + ".title.label"));
		modeLabel.setColor(label);
		final TextWidget customLabel = TextWidget.ofText(Localizer.getString(customerBase + ".label"));
		customLabel.setColor(label);
		// The two length-mode choices; FixedLengthModeLabeler turns TRUE into the adaptive label
		// and FALSE into the custom label.
		final LazyArray adaptiveBool = new LazyArray(new Boolean[] { Boolean.TRUE, Boolean.FALSE });
		// quantizeModel here is the field, not a parameter, which is why setupDialog assigns it
		// before building.
		final ChoiceWidget lengthModeChooser = ChoiceWidget.create(quantizeModel.getFixedLengthSettings(), adaptiveBool);
		lengthModeChooser.setTooltip(Localizer.getString(modeBase + ".title.tooltip"));
		lengthModeChooser.setEditable(true);
		lengthModeChooser.setStyle(Style.getDefault());
		lengthModeChooser.setAlignment(Alignment.getDefault());
		lengthModeChooser.setLabeler(new FixedLengthModeLabeler(this));
		
		final GridChooser gridValue = GridChooser.create();
		gridValue.setTooltip(Localizer.getString(customerBase + ".tooltip"));
		// Both choosers look up the same named resource from the theme and cast it to ButtonGroup.
		gridValue.setGroup((ButtonGroup)theme.getResources().lookup("View Button Group Chooser"));
		gridValue.setApplier(new GridValueApplier(this));
		gridValue.setLabeler(new GridValueLabeler(this));
		gridValue.setOptions(GridValue.values());
		bind(gridValue.getControl(), gridValueProperty);
		
		final GridChooser gridSubdivision = GridChooser.create();
		gridSubdivision.setTooltip(Localizer.getString(customerBase + ".tooltip"));
		gridSubdivision.setGroup((ButtonGroup)theme.getResources().lookup("View Button Group Chooser"));
		gridSubdivision.setApplier(new SubdivisionApplier(this));
		gridSubdivision.setLabeler(new SubdivisionLabeler(this));
		gridSubdivision.setOptions(GridSubdivision.values());
		bind(gridSubdivision.getControl(), gridSubdivisionProperty);

		final LayoutPanel fixedCustomGrid = LayoutPanel.vertical();
		fixedCustomGrid.setGap(3);
		fixedCustomGrid.add(customLabel);
		fixedCustomGrid.add(gridValue);
		fixedCustomGrid.setSpacing(10);
		fixedCustomGrid.add(gridSubdivision);

		// Binds the custom grid panel to a LengthChoices wrapping the same fixed-length settings
		// that drive lengthModeChooser, so the panel and the mode chooser share one settings
		// object.
		bind(fixedCustomGrid.build(), new LengthChoices(quantizeModel.getFixedLengthSettings()));

		final LayoutPanel fixedLengthPanel = LayoutPanel.vertical();
		fixedLengthPanel.setGap(3);
		fixedLengthPanel.add(modeLabel);
		fixedLengthPanel.add(lengthModeChooser);
		fixedLengthPanel.setSpacing(10);
		fixedLengthPanel.add(fixedCustomGrid);
		
		// Popup colours come from the project's timeline model and its theme from the theme
		// object's root context, which is cast to Theme.
		final ProjectContext prj = getThemeObject().getProject();
		final PopupMenu popupMenu = PopupMenu.create(fixedLengthPanel, 5);
		popupMenu.setColors(prj.getTimelineModel().getColors());
		popupMenu.setTheme((Theme)getThemeObject().getContext().getRoot().getTheme());
		popupMenu.setStyle(Style.getDefault());
		
		// The popup is returned rather than the panel, so callers receive the whole fixed-length
		// section inside it.
		return popupMenu;
	}
}
