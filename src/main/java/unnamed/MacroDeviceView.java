/*
 * Inspector panel for a macro device, built inside a component holder whose content is rebuilt on
 * each change to the device list model. refreshContent picks the view: with no scopes it shows a
 * panel with a branding logo, a name editor and an activation toggle; otherwise it shows the first
 * scope's header and a three-tab pane of macros, built-in modulations and modulation destinations.
 * The listener is attached in bindListener and removed in unbindListener, so refreshes happen only
 * while the model is bound.
 */
package unnamed;

public class MacroDeviceView extends InspectorPanel {

    /**
     * The order is construct, initialize, then completeInit. The assertion checks that
     * initialization finished.
     */
    public static MacroDeviceView create(final DeviceModel parameters, final InspectorContext session, final boolean hasHorizontalLayout) {
        final MacroDeviceView view = new MacroDeviceView();
        view.initialize(parameters, session, hasHorizontalLayout);
        view.completeInit();
        assert view.isInitComplete();
        return view;
    }

    protected MacroDeviceView() {
        // The holder is created before initialize, so it exists whenever the superclass calls
        // addContent.
        macroState = ComponentHolder.create();
    }

    protected final void initialize(final DeviceModel parameters, final InspectorContext session,
        final boolean hasHorizontalLayout) {
        super.setup(parameters, session, hasHorizontalLayout);
        
        initLayout();
    }

    @Override
    protected void bindListener(DeviceListModel model) {
        super.bindListener(model);
        // The listener is added after the superclass binds and removed before it unbinds, so it
        // never outlives the binding.
        model.addListener(listenerImpl);
    }

    @Override
    protected void unbindListener(DeviceListModel model) {
        model.removeListener(listenerImpl);
        super.unbindListener(model);
    }

    @Override
    protected boolean isResizable() {
        return false;
    }

    @Override
    protected void addContent(Box box) {
        super.addContent(box);
        // Adds the holder to the box first, then fills it, so the initial content appears without
        // waiting for a change event.
        box.add(macroState);
        refreshContent();
    }

    protected Widget buildHeader(final DeviceScope scope) {
        final DeviceModel params = getDevice();
        final Box vbox = createColumn();

        final CollapseButton collapseButton = CollapseButton.create(scope.expandedProperty(), scope.collapsibleProperty());

        // The editor starts from the device's name property, is made editable, and has its text
        // bound to the scope's name.
        final NameEditor nameEdit = createNameEditor(params.nameProperty());
        nameEdit.setVerticalSizing(VerticalSizing.fill());
        nameEdit.setEditable(true);
        bind(nameEdit.textProperty(), scope.nameProperty());

        Box hbox = Box.createRow();
        hbox.setSpacing(3);
        hbox.setHorizontalSizing(HorizontalSizing.fill());
        hbox.add(collapseButton);
        hbox.add(nameEdit);

        vbox.add(hbox);

        final BorderStyle buttonBorder = new BorderStyle(17L);
        final ToggleButton deactivateButton = ToggleButton.create();
        deactivateButton.setBorder(buttonBorder);
        deactivateButton.setPressedBorder(buttonBorder);
        deactivateButton.setText(Localization.get("inspector.device.deactivated.label"));
        deactivateButton.setTooltip(Localization.get("inspector.device.deactivated.tooltip"));
        // The toggle's visibility and state follow the device's activation, so it shows only when
        // the activation is visible.
        bind(deactivateButton.visibleProperty(), params.getActivation().visibleProperty());
        bind(deactivateButton.selectedProperty(), params.getActivation().toggleProperty());

        vbox.add(PaddingBox.wrap(deactivateButton, 2, 2, 0, 0));

        return vbox;
    }

    private Widget buildTabs(final DeviceScope scope) {
        final Widget macroTab = buildMacroTab(scope);
        final Widget modulationTab = buildModulationTab(scope);
        final Widget destinationTab = buildDestinationTab(scope);

        final TabBar tabs = TabBar.create();

        // The tab order sets the indices: 0 macros, 1 modulations, 2 destinations. The stack
        // starts at 0 and is then bound to the inspector state's selected tab. Reordering the
        // addTab calls changes which tab a stored index opens.
        final TabStack states = TabStack.create();
        states.setBackground((Paint) null);
        states.setSelectedIndex(0);
        states.setTabSelector((TabSelector) tabs);
        states.setAnimated(false);
        states.setHorizontalSizing(HorizontalSizing.fill());
        states.setIconColor((Color) getColors().tabIconColor());
        states.addTab("icons/macro_tab.svg", macroTab);
        states.addTab("icons/buildin_modulations_tab.svg", modulationTab);
        states.addTab("icons/modulation_destinations_tab.svg", destinationTab);

        bind(states.selectedIndexProperty(), scope.getInspectorState().selectedTabProperty());

        // The tab bar sits above the stack, with no spacing between them.
        final ColumnBox tabbedPane = ColumnBox.create();
        tabbedPane.setSpacing(0);
        tabbedPane.add(tabs);
        tabbedPane.add(states);

        final PaddingBox bottomInset = PaddingBox.wrapUniform(tabbedPane, 0);
        bottomInset.setBackground((Paint) getTheme().panelBackground());
        bottomInset.setStyle(getStyleSheet().find("Inspector Section").resolve());
        bottomInset.setHorizontalSizing(HorizontalSizing.fill());
        return bottomInset;
    }

    private Widget buildMacroTab(final DeviceScope parentScope) {
        final MacroPanel macroPane = MacroPanel.create(parentScope);
        macroPane.setBackground((Paint) getTheme().panelBackground());
        macroPane.setHorizontalSizing(HorizontalSizing.fill());
        return macroPane;
    }

    private Widget buildModulationTab(final DeviceScope parentScope) {
        final ModulatorPanel modulationEdit = ModulatorPanel.create(parentScope);
        modulationEdit.setBackground((Paint) getTheme().panelBackground());
        modulationEdit.setHorizontalSizing(HorizontalSizing.fill());
        return modulationEdit;
    }

    private Widget buildDestinationTab(final DeviceScope parentScope) {
        final DestinationPanel panel = DestinationPanel.create(parentScope);
        panel.setBackground((Paint) getTheme().panelBackground());
        panel.setHorizontalSizing(HorizontalSizing.fill());
        return panel;
    }

    private Widget buildSection(final DeviceScope scope) {
        final Box vbox = createColumn();
        // The header goes above the tab pane.
        addAll(vbox, new Widget[] {
            buildHeader(scope)
        });
        vbox.add(buildTabs(scope));
        return vbox;
    }

    private Widget buildDeactivatedPanel() {
        // Built when there are no scopes, so nothing here reads a scope. Unlike the header, the
        // name editor is not made editable or bound to a scope name.
        final DeviceModel parameters = getDevice();

        // Logo
        final BorderStyle logoBorder = new BorderStyle(17L);
        final ImageLabel logoLabel = ImageLabel.create();
        logoLabel.setIcon("icons/drarovan-reduced.svg");
        logoLabel.setBorder(logoBorder);
        logoLabel.setHorizontalSizing(HorizontalSizing.fill());
        // The logo shows only while the device's branding is visible.
        bind(logoLabel.visibleProperty(), parameters.getBranding().visibleProperty());

        // Header
        final Widget header = createNameEditor(parameters.nameProperty());
        header.setVerticalSizing(VerticalSizing.fill());

        // Header row
        final Box headerBox = Box.createRow();
        headerBox.setSpacing(3);
        headerBox.setHorizontalSizing(HorizontalSizing.fill());
        headerBox.add(logoLabel);
        headerBox.add(header);

        final ToggleButton activateButton = ToggleButton.create();
        activateButton.setBorder(logoBorder);
        activateButton.setPressedBorder(logoBorder);
        activateButton.setText(Localization.get("inspector.device.deactivated.label"));
        activateButton.setTooltip(Localization.get("inspector.device.deactivated.tooltip"));

        // The toggle uses the same labels and activation bindings as the header's toggle.
        bind(activateButton.visibleProperty(), parameters.getActivation().visibleProperty());
        bind(activateButton.selectedProperty(), parameters.getActivation().toggleProperty());

        final Box view = createColumn();
        addAll(view, new Widget[] {
            headerBox, activateButton
        });
        return view;
    }

    final void refreshContent() {
        // Each call builds a new view and replaces the holder's content. Only the first scope is
        // shown, even when there are several.
        if (scopes.isEmpty()) {

            final Widget view = buildDeactivatedPanel();
            view.setExpanding(true);
            macroState.setContent((UiComponent) view);

        } else {

            final DeviceScope scope = (DeviceScope) scopes.get(0);
            final Widget view = buildSection(scope);
            view.setExpanding(true);
            macroState.setContent((UiComponent) view);
        }
    }

    /**
     * Calls refreshContent on each event once registered in bindListener.
     */
    private final EventCallback listenerImpl = new MacroViewListener(this);
    private ComponentHolder macroState;

}
