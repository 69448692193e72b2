/*
 * Builds the plugin management preferences page: a mode selector bound to the mode preference, the
 * exceptions list, notes, and a link that opens the plugin errors window. The page owns the
 * exception list model it creates from the management preferences during init. It saves that model
 * when the page closes and disposes it with the page. The exceptions list's active state is bound
 * by expression so it follows the selected mode. Pages are made by create9, which runs init before
 * initialize.
 */
package unnamed;

public class PluginManagementPanel
        extends AbstractManagementPanel
{

    protected PluginManagementPanel()
    {
        // Made in the constructor so the label provider exists before init builds the selector.
        labelFactory = new PreferenceLabelFactory(this);
    }

    protected final void init()
    {
        super.initPage();

        onSetup();

        // The model must exist before buildContent, which hands it to the exceptions list panel.
        exceptionModel = PluginExceptionList.create(getSettings());

        addContent(buildContent());
    }

    @Override
    public void dispose()
    {
        // Requires init to have run, since the model is created there; it is disposed before super
        // removes the expression listeners.
        exceptionModel.dispose();
        super.dispose();
    }

    @Override
    protected void onClosed()
    {
        // Saving on close is what keeps the enabled toggles made in the exceptions list.
        exceptionModel.save();
        super.onClosed();
    }

    public PluginManagementPreferences getSettings()
    {
        return getPreferences().getPluginManagementPreferences();
    }

    private Control buildContent()
    {
        Box builder = Box.vertical();

        Heading modeHeader = Heading.create(Localization.translate("preferences.plugin_management.mode_label"));
        builder.add(modeHeader);

        OptionSelector segmented = OptionSelector.create(getSettings().modeProperty());
        segmented.setLabelProvider(labelFactory);
        // Gives the selector the page's lazily built evaluation scope, the same one the bound
        // expressions use.
        segmented.setContext(getContext());
        builder.add(segmented);

        builder.spacing(10L);

        TextBlock notesLabel = TextBlock.create(Localization.translate("preferences.plugin_management.exceptions_list_header"));

        builder.add(notesLabel);
        builder.spacing(10L);

        ExceptionsListPanel listPanel = ExceptionsListPanel.create(exceptionModel);
        // the exceptions list reacts to the selected plugin management mode
        bindExpression(listPanel.activeProperty(), "prefs.plugin_management_preferences.plugin_management_mode != #float_preferences.plugin_management_mode.independent_processes");
        builder.add(listPanel);

        builder.spacing(10L);
        TextBlock notesLabel2 = TextBlock.create(Localization.translate("preferences.plugin_management.notes"));
        builder.add(notesLabel2);
        builder.spacing(10L);

        Button autoRefreshCheckBox = Button.create(Localization.translate("preferences.plugin_management.show_plugin_errors"));
        // The action calls refresh, which shows the plugin errors window for this page.
        autoRefreshCheckBox.setAction(new ManagementPanelRefresher(this));

        autoRefreshCheckBox.setStyle(getStyleSheet().linkStyle());
        autoRefreshCheckBox.setAlignment(0.5F);
        builder.add(autoRefreshCheckBox);

        return builder;
    }

    public final void refresh()
    {
        PluginErrorsWindow.getInstance().show(this);
    }

    public static PluginManagementPanel create9()
    {
        PluginManagementPanel panel = new PluginManagementPanel();
        panel.init();
        panel.initialize();
        assert panel.isInitialized();

        return panel;
    }

    private final LabelProvider labelFactory;
    private PluginExceptionList exceptionModel;
}
