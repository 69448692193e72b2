/*
 * Builds and drives the activation panel, a vertical stack of three parts: an activate section
 * (serial field and Activate button), an offline section (offline, session and continue buttons)
 * and a cancel row. init reads the application's license state and adds a listener to its
 * validLicense value. refreshActivationState then chooses which section is visible, and it runs
 * again whenever the panel gets a new host. The continue and navigate-back steps have undo and
 * redo methods. Each reuses its argument object to remember the closed host or the window it left.
 */
package unnamed;

/**
 * Панель выполнения активации.
 * 
 */
public class ActivationPanel extends UiDialogPanel
{
    /**
     * init must run before completeInit. The assert checks that the panel reports itself fully
     * initialised before it is returned.
     */
    public static ActivationPanel create()
    {
        final ActivationPanel s = new ActivationPanel();
        s.init();
        s.completeInit();
        assert s.isInitComplete();
        return s;
    }

    protected final void init()
    {
        // Dialog-panel setup comes first and initFields runs next. The section builders then
        // create the buttons and components that refreshActivationState reads at the end of this
        // method.
        super.initDialogPanel();
        initFields();
        buildActivateSection();
        buildOfflineSection();
        final UiStack rc = UiStack.vertical();
        rc.setSpacing(6);
        rc.add(activateSection);
        rc.add(offlineSection);
        rc.add(buildCancelSection());
        setContent((UiContent)rc);
        // The license state must be set before refreshActivationState runs below, because that
        // method reads it.
        serialSection = com.drarovan.flt.app.Application.getInstance().getLicenseState();
        serialSection.validLicense().addListener(refreshListener);
        refreshActivationState();
    }

    @Override
    protected void setHost(final UiHost otdialog)
    {
        // Visibility is refreshed on every host change, including when undoContinue attaches the
        // closed host again.
        super.setHost(otdialog);
        refreshActivationState();
    }

    protected ActivationPanel()
    {}

    final void refreshActivationState()
    {
        // Must run on the UI thread, because it changes component visibility.
        assert com.drarovan.flt.app.Application.getInstance().isOnUiThread();
        // Only one section is visible at a time. With a valid license (true) the offline section
        // shows and the activate section and Cancel button hide. With false it is the other way
        // round.
        final boolean hasInput = serialSection.validLicense().getBoolValue();
        activateSection.setVisible(!hasInput);
        offlineSection.setVisible(hasInput);
        updateButtons();
        cancelButton.setVisible(!hasInput);
    }

    private void updateButtons()
    {
        // If the license is activated for this computer, only Continue shows. Otherwise the
        // offline and session buttons show and Continue hides.
        final boolean showContinue = serialSection.isActivatedForComputer();
        offlineButton.setVisible(!showContinue);
        sessionButton.setVisible(!showContinue);
        continueButton.setVisible(showContinue);
    }

    /** Continue: the dialog that shows the panel closes; undo shows it again. */
    void doContinue(final ContinueArgs args)
    {
        // The host is stored before closing so undoContinue can attach it and show it again. Redo
        // closes again without storing anything.
        args.closedHost = getHost();
        closeHost();
    }

    void undoContinue(final UndoData data)
    {
        final UiHost host = ((ContinueArgs)data).closedHost;
        // If no host was stored because the panel had none, undo does nothing.
        if (host != null) {
            setHost(host);
            host.show();
        }
    }

    void redoContinue(final UndoData data)
    {
        closeHost();
    }

    /** Goes back to the document window before the current one; undo goes forward to it again. */
    void navigateBack(final NavigateBackArgs args)
    {
        final com.drarovan.flt.app.Application application = com.drarovan.flt.app.Application.getInstance();
        // Stores the window before the step. moved records whether the current window changed, and
        // if navigateBack left it in place, undo skips the forward step.
        args.from = application.getCurrentDocumentWindow();
        application.navigateBack(args.from, false, false, this, null);
        args.moved = application.getCurrentDocumentWindow() != args.from;
    }

    void undoNavigateBack(final UndoData data)
    {
        final NavigateBackArgs args = (NavigateBackArgs)data;
        if (args.moved) {
            final com.drarovan.flt.app.Application application = com.drarovan.flt.app.Application.getInstance();
            // Goes forward from the window that is current now, not directly to args.from.
            application.navigateForward(application.getCurrentDocumentWindow(), false, false, this, null);
        }
    }

    void redoNavigateBack(final UndoData data)
    {
        // Redo runs the whole step again and overwrites from and moved with new values.
        navigateBack((NavigateBackArgs)data);
    }

    private UiComponent createSectionPanel(final UiStack rsl)
    {
        // Wraps the stack in a scroll panel, then in a panel created with 6. That panel gets the
        // style sheet's panel background and a preferred size of 100.
        final UiPanel pctrl = UiPanel.create(UiScrollPanel.create(rsl, true, false), 6);
        pctrl.setBackground((UiBackground)getStyleSheet().getPanelBackground());
        pctrl.setPreferredSize(new UiLength(100L));
        return pctrl;
    }

    private void buildActivateSection()
    {
        final UiStack rl = UiStack.vertical();
        final UiTextField edit = UiTextField.create();
        // The Activate action gets the text field, and the field's change listener gets the
        // button, so each side holds a reference to the other.
        final UiButton button = UiButton.create("Activate", new ActivateAction(this, edit));
        button.setPreferredSize(new UiLength(23L));
        button.setStyle(ActivationModel.PRIMARY_STYLE);
        edit.setChangeListener(new SerialFieldListener(this, button));
        final UiStack rp = UiStack.horizontal();
        rp.add(edit);
        // A horizontal spacer created with 0 and Long.MAX_VALUE sits between the field and the
        // button.
        rp.add(HorizontalSpacer.create(0L, 0x7fffffffffffffffL));
        rp.add(button);
        UiLabel ltl = UiLabel.create("Activate with a serial number");
        ltl.setTextStyle((TextStyle)getTheme().getTextStyles().lookup("Title"));
        // The title and hint labels go into the serialRows field, not into a local stack, and that
        // field is then added to this section.
        serialRows.add(ltl);
        ltl = UiLabel.create("If you received a serial or bought a boxed version in a store, add it here:");
        serialRows.add(ltl);
        rl.add(serialRows);
        rl.add(VerticalSpacer.create(0L, 0x7fffffffffffffffL));
        rl.add(rp);
        activateSection = createSectionPanel(rl);
    }

    private void buildOfflineSection()
    {
        final UiStack rl = UiStack.vertical();
        offlineButton = UiButton.create("Activate this computer for offline use",
            new OfflineActivateAction(this));
        offlineButton.setPreferredSize(new UiLength(23L));
        offlineButton.setStyle(ButtonStyles.defaultStyle());
        sessionButton = UiButton.create("Run only for this session", new SessionActivateAction(this));
        sessionButton.setPreferredSize(new UiLength(23L));
        sessionButton.setStyle(ButtonStyles.defaultStyle());
        continueButton = UiButton.create(Localization
            .get("activation.licence.continue"), new ContinueAction(this));
        continueButton.setPreferredSize(new UiLength(23L));
        continueButton.setStyle(ActivationModel.PRIMARY_STYLE);
        final UiStack rg = UiStack.horizontal();
        rg.add(HorizontalSpacer.create(0L, 0x7fffffffffffffffL));
        rg.add(offlineButton);
        rg.add(sessionButton);
        rg.add(continueButton);
        // The product name is the only format argument for the localized title.
        UiLabel ltl = UiLabel.create(Localization.format("activation.licence.valid",
            new Object[]
            {"Acme Sequencer"}));
        ltl.setTextStyle((TextStyle)getTheme().getTextStyles().lookup("Title"));
        rl.add(ltl);
        rl.add(VerticalSpacer.create(0L, 0x7fffffffffffffffL));
        rl.add(rg);
        offlineSection = createSectionPanel(rl);
    }

    private UiComponent buildCancelSection()
    {
        final UiStack rl = UiStack.horizontal();
        rl.setSpacing(6);
        cancelButton = UiButton.create("Cancel", new CancelAction(this));
        cancelButton.setPreferredSize(new UiLength(23L));
        cancelButton.setStyle(ActivationModel.PRIMARY_STYLE);
        rl.add(cancelButton);
        rl.add(HorizontalSpacer.create(0L, 0x7fffffffffffffffL));
        return rl;
    }

    /**
     * Set in init from the application's license state and read by refreshActivationState and
     * updateButtons.
     */
    LicenseState serialSection;
    private final ValueChangeListener refreshListener = new LicenseStateListener(this);
    private UiComponent activateSection;
    private UiComponent offlineSection;
    private UiButton cancelButton;
    private UiButton offlineButton;
    private UiButton sessionButton;
    private UiButton continueButton;
    /**
     * Created with the panel, so it already exists when buildActivateSection fills it.
     */
    private final UiStack serialRows = UiStack.vertical();
}
