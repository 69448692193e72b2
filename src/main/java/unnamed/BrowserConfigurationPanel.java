/*
 * Builds the library browser's configuration panel as a scrollable vertical stack of framed
 * sections: packages, library location, and one location list for each of three location types.
 * create() is the entry point. It builds the layout and then calls finish(). Every section has the
 * same shape: a heading, an optional wrapped description, a control, and an outer styled frame.
 * Buttons get small Runnable actions that keep a reference back to this panel, so they can reach
 * its window and styles.
 */
package unnamed;

public class BrowserConfigurationPanel extends BrowserConfigurationPanelBase
{
    protected BrowserConfigurationPanel()
    {

    }

    /**
     * Returns a fully built panel. buildLayout runs before finish(), so all content is in place
     * when finish is called. The assert is only checked when assertions are enabled.
     */
    public static BrowserConfigurationPanel create()
    {
        final BrowserConfigurationPanel panel = new BrowserConfigurationPanel();
        panel.buildLayout();
        panel.finish();
        assert panel.isFinished();
        return panel;
    }

    /**
     * initPanel and markBuilt run before any child is created, and setContent comes last, after
     * the whole stack is assembled.
     */
    protected final void buildLayout()
    {
        super.initPanel();
        markBuilt();
        // Sections are stacked in the order they are added, with spacing 3 between them, and a
        // stretch is added after the last one.
        final Box content = Box.vertical();
        content.setSpacing(3);
        content.add(buildPackagesSection());
        content.add(buildLibrarySection());
        // One section for each of the three location types. Each has its own list and its own add
        // button tied to that type.
        content.add(buildLocationSection(com.drarovan.flt.prefs.LocationType.FILES_TAB));
        content.add(buildLocationSection(com.drarovan.flt.prefs.LocationType.PLUGINS_TAB));
        content.add(buildLocationSection(com.drarovan.flt.prefs.LocationType.EXTENSIONS_TAB));
        content.addStretch();
        // No inset, and scrolling is on, so the stack of sections may be taller than the visible
        // panel.
        setInset(0);
        setScrollable(true);
        setContent(content);
    }

    private Widget buildPackagesSection()
    {
        final Box section = Box.vertical();
        final String label = Localization.get("browser.configuration.packages.label");
        final String description = Localization.get("browser.configuration.packages.desc");
        final Label titleLabel = Label.of(label);
        titleLabel.setStyle((LabelStyle) getStyles().labels().heading());
        section.add(titleLabel);
        // The description block is added only when the localized text is non-empty. An empty
        // description leaves just the heading and the button.
        if (!description.isEmpty())
        {
            final TextBlock descriptionBlock = TextBlock.of(description);
            descriptionBlock.setWordWrap(true);
            descriptionBlock.setSizePolicy(SizePolicy.preferred());
            descriptionBlock.setStyle((TextBlockStyle) getStyles().textBlocks().description());
            section.add(descriptionBlock);
        }
        section.setGap(6L);
        final Button openButton = Button.withText(Localization.get("browser.configuration.open_package_manager"));
        openButton.setHeight(new Length(19L));
        // The opener keeps this panel so that, when clicked, it can show the package manager for
        // the panel's window.
        openButton.setAction(new PackageManagerOpener(this));
        section.add(openButton);
        // The padding, background, frame style and full width are the same in all three section
        // builders, which keeps the sections alike. Change them together.
        final FrameWidget frame = FrameWidget.wrap(section, 6, 6, 4, 6);
        frame.setBackground(getColors().sectionBackground().getColor());
        frame.setFrameStyle(getFrameStyles().section());
        frame.setFillWidth(true);
        return frame;
    }

    private Widget buildLibrarySection()
    {
        final Box section = Box.vertical();
        final String label = Localization.get("browser.configuration.my_library.label");
        final String description = Localization.get("browser.configuration.my_library.desc");
        final Label titleLabel = Label.of(label);
        titleLabel.setStyle((LabelStyle) getStyles().labels().heading());
        section.add(titleLabel);
        if (!description.isEmpty())
        {
            final TextBlock descriptionBlock = TextBlock.of(description);
            descriptionBlock.setWordWrap(true);
            descriptionBlock.setSizePolicy(SizePolicy.preferred());
            descriptionBlock.setStyle((TextBlockStyle) getStyles().textBlocks().description());
            section.add(descriptionBlock);
        }
        section.setGap(6L);
        // The library location is read once, when the panel is built, from the application
        // preferences. The field starts with that path under the label "Location".
        final PathField locationField = PathField.of("Location", com.drarovan.flt.app.Application.get().getPreferences().getLibrarySettings().getLibraryLocation());
        section.add(locationField);
        final FrameWidget frame = FrameWidget.wrap(section, 6, 6, 4, 6);
        frame.setBackground(getColors().sectionBackground().getColor());
        frame.setFrameStyle(getFrameStyles().section());
        frame.setFillWidth(true);
        return frame;
    }

    private Widget buildLocationSection(final com.drarovan.flt.prefs.LocationType locationType)
    {
        final Box section = Box.vertical();
        final String label = locationType.getLabel();
        final String description = locationType.getDescription();
        final Label titleLabel = Label.of(label);
        titleLabel.setStyle((LabelStyle) getStyles().labels().heading());
        section.add(titleLabel);
        if (!description.isEmpty())
        {
            final TextBlock descriptionBlock = TextBlock.of(description);
            descriptionBlock.setWordWrap(true);
            descriptionBlock.setSizePolicy(SizePolicy.preferred());
            descriptionBlock.setStyle((TextBlockStyle) getStyles().textBlocks().description());
            section.add(descriptionBlock);
        }
        // Location sections use a gap of 8, while the packages and library sections use 6.
        section.setGap(8L);
        final ListView locationList = ListView.create();
        // Each list item is a Location, and LocationRowFactory turns it into a row with a path
        // label, an auto-update toggle and a remove button.
        locationList.setItemFactory(new LocationRowFactory(this));
        // Fetched once, and used both for the list's items and for the add action, so both work on
        // the same LibrarySettings object.
        final com.drarovan.flt.prefs.LibrarySettings settings = com.drarovan.flt.app.Application.get().getPreferences().getLibrarySettings();
        // The list follows the settings read above: a location added or removed shows at once.
        locationList.setItems(locationType.getLocations(settings));
        final FrameWidget listFrame = FrameWidget.wrap(locationList, 4, 0, 3, 1);
        listFrame.setFrameStyle(getFrameStyles().list());
        listFrame.setBackground(getColors().listBackground().getColor());
        final Button addButton = Button.withText(Localization.get("browser.configuration.add_location"));
        addButton.setHeight(new Length(19L));
        addButton.setAction(new AddLocationAction(this, settings, locationType));
        // The framed list and the add button sit side by side in one row below the heading.
        final Row row = Row.create();
        row.add(listFrame);
        row.add(addButton);
        section.add(row);
        final FrameWidget frame = FrameWidget.wrap(section, 6, 6, 4, 6);
        frame.setBackground(getColors().sectionBackground().getColor());
        frame.setFrameStyle(getFrameStyles().section());
        frame.setFillWidth(true);
        return frame;
    }
}
