/*
 * Builds the licensing activation dialog that offers three ways in: log in online, activate
 * offline, or run in demo mode. The static create factory is the intended entry point: it
 * constructs the dialog, lays it out with buildLayout, then calls completeSetup. The constructor
 * creates a status listener bound to this dialog, and buildLayout registers it with the
 * application's licensing status events. Each button hands the dialog to its own action object,
 * which runs when the button is pressed.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;
import com.drarovan.flt.app.Application;

public class ActivationDialog extends BaseDialog
{

	/**
	 * Layout must come before completeSetup; the check that setup is complete runs only when
	 * assertions are enabled for this class.
	 */
	public static ActivationDialog create(boolean demoAvailable)
	{
		ActivationDialog activationdialog = new ActivationDialog();
		activationdialog.buildLayout(demoAvailable);
		activationdialog.completeSetup();
		if(!assertionsDisabled && !activationdialog.isSetupComplete())
			throw new AssertionError();
		else
			return activationdialog;
	}
	
	protected ActivationDialog()
	{
		// Created here rather than in buildLayout because the field is final and buildLayout needs
		// it ready to register.
		listener = new ActivationStatusListener(this);
	}

	protected final void buildLayout(boolean demoAvailable)
	{
		// Base initialization and defaults are applied before any content is built, so setContent
		// at the end replaces whatever the base class set up.
		super.initialize();
		applyDefaults();
		Application.getInstance().getLicensing().getStatusEvents().addListener(listener);
		Panel verticalPanel = Panel.create();
		Panel verticalPanel1 = Panel.createInset();
		// Equal sizes keep the three option frames the same height inside the inset column, spaced
		// 6 apart.
		verticalPanel1.setEqualSizes(true);
		verticalPanel1.setSpacing(6);
		verticalPanel1.setExtent(new Extent(80L));
		verticalPanel.add(verticalPanel1);
		verticalPanel1.add(createLoginPanel());
		verticalPanel1.add(createOfflinePanel());
		verticalPanel1.add(createDemoPanel());
		// The Quit button is added only when demoAvailable is true; the stretch before it pushes
		// the button to the bottom, below the option column.
		if(demoAvailable)
		{
			Button button = Button.create("Quit", new QuitAction(this));
			button.setStyle(ButtonStyle.ALTERNATE);
			button.setExtent(new Extent(23L));
			button.setWeight(1.0F);
			verticalPanel.addStretch();
			verticalPanel.add(button);
		}
		setContent((Widget) verticalPanel);
	}

	private UiElement createLoginPanel()
	{
		Panel verticalpanel = Panel.create();
		Button button = Button.create("Login to activate", new LoginAction(this));
		button.setExtent(new Extent(23L));
		verticalpanel.add(button);
		verticalpanel.add(Spacer.create(6L, 6L));
		Box horizontalpanel = Box.create(3);
		Label label = Label.create("Login to activate your installation");
		label.setAlignment(0.5F, Orientation.HORIZONTAL);
		horizontalpanel.setContent((Widget) label);
		verticalpanel.add(horizontalpanel);
		return wrapPanel(verticalpanel);
	}

	private UiElement createOfflinePanel()
	{
		Panel verticalpanel = Panel.create();
		Button button = Button.create("Activate offline", new OfflineActivationAction(this));
		button.setExtent(new Extent(23L));
		verticalpanel.add(button);
		verticalpanel.add(Spacer.create(6L, 6L));
		Box horizontalpanel = Box.create(3);
		Label label = Label.create("Use this option if you don't have an internet connection");
		label.setAlignment(0.5F, Orientation.HORIZONTAL);
		horizontalpanel.setContent((Widget) label);
		verticalpanel.add(horizontalpanel);
		return wrapPanel(verticalpanel);
	}

	private UiElement createDemoPanel()
	{
		// Unlike the login and offline panels, this panel is kept in the demoRow field instead of
		// a local variable.
		demoRow = Panel.create();
		Button button = Button.create("Run in demo mode", new DemoModeAction(this));
		button.setExtent(new Extent(23L));
		demoRow.add(button);
		demoRow.add(Spacer.create(6L, 6L));
		Box horizontalpanel = Box.create(3);
		Label label = Label.create("Saving and exporting disabled.");
		label.setAlignment(0.5F, Orientation.HORIZONTAL);
		horizontalpanel.setContent((Widget) label);
		demoRow.add(horizontalpanel);
		return wrapPanel(demoRow);
	}

	/**
	 * All three option panels pass through this same framing, so they are wrapped the same way.
	 */
	private UiElement wrapPanel(Panel panel)
	{
		return Box.wrap(Frame.create(panel, true, true), 0);
	}

	final void onDispose()
	{
	}

	private final StatusListener listener;
	private Panel demoRow;
	static final boolean assertionsDisabled;

	static 
	{
		// Evaluated once when the class loads; when assertions are off, the check in create is
		// skipped entirely.
		assertionsDisabled = !ActivationDialog.class.desiredAssertionStatus();
	}
}
