/*
 * Builds the application's preferences panel as a vertical box of sections. The first create
 * initializes the panel, which makes the content box, then adds the audio system page, the
 * recording grid, the music locations and the licence limits; the second create builds a panel
 * holding only one titled section. The section builders read and write the application preferences
 * through their settings, and list and value listeners keep the widgets in step with those
 * settings. Pages added with addPage are remembered, so close can tell them they are closed.
 */
package unnamed;

public class PreferencesPanel extends PreferencesPanelBase
{


    /**
     * initialize must come before addPages, since addContent adds to the box that initialize
     * creates.
     */
    public static PreferencesPanel create ()
    {
        PreferencesPanel arf = new PreferencesPanel();
        arf.initialize();
        arf.finishSetup();
        arf.addPages();
        assert arf.isValid();
        return arf;
    }

    protected PreferencesPanel () { }

    /** A page of the preferences window with the content under its title. */
    public static PreferencesPanel create (String title, Widget content)
    {
        // Skips addPages, so this panel holds only the one section.
        PreferencesPanel page = new PreferencesPanel();
        page.initialize();
        page.finishSetup();
        page.addContent(page.buildSection(title, content));
        return page;
    }


    protected final void initialize ()
    {
        super.initializePanel();
        setUp();
        // contentBox must exist before any call to addContent.
        contentBox = Box.create();
        contentBox.setSpacing(6);
        setBody((ContentNode) contentBox);
    }

    /** The pages of the preferences window, each made from the application's own settings. */
    private void addPages ()
    {
        addContent(new com.drarovan.flt.prefs.AudioSystemPreferencesPage(getPreferences().getAudioPreferences()).createRootPanel());
        addContent(buildSection("Recording", createRecordingQuantizationGridRow()));
        addContent(createMusicLocationsSection());
        addContent(buildSection("Licence", createLimitationsPanel()));
    }

    /** The limits the licence sets the open project, measured against it. */
    private Widget createLimitationsPanel ()
    {
        com.drarovan.flt.app.Application application = com.drarovan.flt.app.Application.getInstance();
        LicenseLevel level = LicenseLevel.of(application.getLicensing());
        return LimitationsPanel.create(new ProjectLimitationState((ProjectDocument) application.getCurrentDocumentWindow().getDocument(), level), level);
    }

    /**
     * The folders the user keeps music in, one row each with a Remove button, and a field whose
     * folder the Add button adds; both go through the music locations setting, as edits.
     */
    private Widget createMusicLocationsSection ()
    {
        com.drarovan.flt.prefs.MusicLocationSettings settings = getPreferences().getMusicLocationSettings();
        com.drarovan.flt.prefs.MusicLocationsPref locations = com.drarovan.flt.prefs.MusicLocationSettings.MUSIC_LOCATIONS;
        Box rows = Box.vertical();
        // Rows mirror the locations list by index. An inserted item gets a row at the same
        // position, and a removed item's row is removed at its index before the list changes.
        locations.addListListener(settings, new ListObserver() {
            @Override
            protected void insertedItem(ObservableList list, Object item, int index) {
                // The index is looked up when Remove is clicked, not captured here, since earlier
                // removals shift the positions.
                Button remove = Button.create("Remove", () -> settings.removeMusicLocation(locations.indexOfItem(settings, (com.drarovan.flt.prefs.MusicLocation) item)));
                rows.addChild(buildRow(Label.create(item.toString()), remove), index);
            }

            @Override
            protected void aboutToRemoveItem(ObservableList list, Object item, int index) {
                rows.remove(rows.getChild(index));
            }
        });
        TextField folder = TextField.create();
        folder.setPlaceholder("Folder");
        Button add = Button.create("Add Location", () -> {
            if (folder.getText() != null && !folder.getText().isEmpty())
                locations.setItemFlagged(settings, new com.drarovan.flt.prefs.MusicLocation(new java.io.File(folder.getText())), locations.getItemCount(settings), true);
        });
        return buildSection("Music locations", rows, buildRow(folder, add));
    }

    /** The grid recorded notes are quantized to: picking one sets it through its setting, as an edit. */
    private Widget createRecordingQuantizationGridRow ()
    {
        com.drarovan.flt.prefs.RecordingSettings settings = getPreferences().getRecordingSettings();
        com.drarovan.flt.prefs.RecordingQuantizationGridSetting setting = com.drarovan.flt.prefs.RecordingSettings.QUANTIZATION_GRID_SETTING;
        ChoiceWidget grids = ChoiceWidget.create();
        grids.setItems(setting.getGridProvider().getOptions());
        grids.getSelectedProperty().set(String.valueOf(setting.getGrid(settings)));
        // Maps the chosen string back to the grid whose text matches and stores that grid. The
        // value listener below carries changes the other way, so the two stay in step.
        grids.getSelectedProperty().addListener(event -> {
            for (com.drarovan.flt.prefs.QuantizationGrid grid : setting.getGridProvider().getOptions())
                if (grid.toString().equals(grids.getSelectedProperty().get()))
                    setting.setRawValue(settings, grid);
        });
        setting.addValueListener(settings, event -> grids.getSelectedProperty().set(String.valueOf(setting.getGrid(settings))));
        return buildCheckedRow("Recording quantization grid", grids, false);
    }

    public static Widget wrapWithLabel (String labelText, Widget field)
    { return wrapWithLabel (new ConstantString (labelText), field); }

    public static Widget wrapWithLabel (StringValue label, Widget contentPanel)
    {
        Box result = Box.spaced(6);
        Label labelWidget = Label.forValue(label);
        labelWidget.setFont(result.getTheme().getFonts().getLabelFont());
        labelWidget.setHorizontalAlignment(0.5f);
        result.add (Frame.create(labelWidget, true, false));
        result.add(contentPanel);
        Padding panel = Padding.wrap(result, 6, 6, 3, 6);
        panel.setShadow ((ShadowConfig) result.getShadows().getLarge());
        panel.setBackground (result.getTheme().getColors().getSurfaceColors().getBackground());
        return panel;
    }

    protected Widget buildColumn (Widget... contents)
    {
        Box vbox = Box.stretched(6);
        vbox.setFillWidth(true);
        for (Widget content : contents)
        {
            vbox.add (content);
        }
        return vbox;
    }

    protected Widget buildRow (Widget... contents)
    {
        Box result = Box.spaced(6);
        for (Widget content : contents)
            result.add (content);
        result.addStretch();
        return result;
    }

    protected Widget buildSection (String titleString, Widget... contents)
    {
        Box result = Box.spaced(0);
        result.add (Label.create (titleString));
        result.setMargin(1);
        for (Widget content : contents)
            result.add (content);
        return result;
    }

    /**
     * enabled only sets the label's alignment: right when true, left when false.
     */
    protected Widget buildCheckedRow (String label, Widget field, boolean enabled)
    {
        Box result = Box.stretched(3);
        result.setAlignment(.5f);
        Label text = Label.create (label);
        text.setHorizontalAlignment(enabled ? 1f : 0f);
        Padding panel = Padding.wrap(text, 2, 2, 0, 0);
        panel.setClipContent(true);
        result.add(panel);
        result.add (field);
        return result;
    }

    protected void addContent (Widget content)
    {
        contentBox.add(content);
    }


    /**
     * Adds a page under its title. The pages are told when the preferences close, so that a page
     * that saves on closing keeps what the user set.
     */
    public void addPage (String title, Widget page)
    {
        pages.add(page);
        addContent(wrapWithLabel(title, page));
    }

    public java.util.List<Widget> getPages ()
    {
        return pages;
    }

    /** Closes the preferences: each page that is a panel, then this one, is told it is closed. */
    public void close ()
    {
        // Only pages added with addPage are in this list; content added with addContent alone is
        // not told.
        for (Widget page : pages)
            if (page instanceof Panel)
                ((Panel) page).onClosed();
        onClosed();
    }

    private final java.util.List<Widget> pages = new java.util.ArrayList<>();

    protected com.drarovan.flt.prefs.Preferences getPreferences ()
    {
        return com.drarovan.flt.app.Application.getInstance().getPreferences();
    }

    protected SizeValue getSpacing ()
    {
        return spacing;
    }

    private final SizeValue spacing = new FixedSize (21);

    private Section topSection = new Section();
    private Section middleSection = new Section();
    private Section bottomSection = new Section();


    private Box contentBox;
    
}
