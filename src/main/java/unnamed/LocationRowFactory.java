/*
 * Builds the list row for one library location. The row holds a right-aligned path label, a
 * stretch, an auto-update toggle bound to the location's autoUpdate property, and a remove button.
 * Styles come from the owning configuration panel. Each row gets its own RemoveLocationAction for
 * its location.
 */
package unnamed;

class LocationRowFactory implements ControlFactory<com.drarovan.flt.prefs.Location>
{

    @Override
    public Widget buildRow(final com.drarovan.flt.prefs.Location location)
    {
        final PathLabel pathLabel = PathLabel.of(location.getPath());
        pathLabel.setAlignment(Alignment.RIGHT);
        final Box row = Box.horizontal();
        row.add(pathLabel);
        row.addStretch();
        final StyleSet toggleStyles = panel.getStyles().toggleButtons();
        final ToggleButton autoUpdateToggle = ToggleButton.create();
        autoUpdateToggle.setIcon("icons/autoupdate.svg");
        autoUpdateToggle.setSizePolicy(SizePolicy.preferred());
        autoUpdateToggle.setStyle((ToggleButtonStyle) toggleStyles.get("Borderless"));
        autoUpdateToggle.setTooltip(Localization.get("browser.configuration.auto_update_tooltip"));
        // Binds the toggle's selected property to the location's autoUpdate property, so the
        // toggle follows that setting rather than holding its own.
        UiElement.bind(autoUpdateToggle.selectedProperty(), location.autoUpdateProperty());
        row.add(autoUpdateToggle);
        final Button removeButton = Button.iconOnly();
        removeButton.setIcon("icons/close.svg");
        removeButton.setStyle((ButtonStyle) this.panel.getStyles().buttons().get("Icon button"));
        removeButton.setSizePolicy(SizePolicy.preferred());
        // The action captures this row's location, so the remove button removes only that entry.
        removeButton.setAction(new RemoveLocationAction(this, location));
        row.add(removeButton);
        row.setGap(3L);
        // The row is returned wrapped in a vertical box rather than on its own.
        final Box container = Box.vertical();
        container.add(row);
        return container;
    }

    LocationRowFactory(final BrowserConfigurationPanel panel)
    {
        this.panel = panel;
    }

    final BrowserConfigurationPanel panel;
}
