/*
 * Runnable for an add-location button: when run, it asks the library settings it was built with to
 * add a location of its fixed type, passing the panel along.
 */
package unnamed;

class AddLocationAction implements Runnable
{
    @Override
    public void run()
    {
        settings.addLocation(panel, locationType);
    }

    AddLocationAction(final Widget panel, final com.drarovan.flt.prefs.LibrarySettings settings, final com.drarovan.flt.prefs.LocationType locationType)
    {
        super();
        this.panel = panel;
        this.settings = settings;
        this.locationType = locationType;
    }

    /**
     * All three fields are set once in the constructor, so one instance always acts on the same
     * settings, panel and location type.
     */
    final Widget panel;
    final com.drarovan.flt.prefs.LibrarySettings settings;
    final com.drarovan.flt.prefs.LocationType locationType;
}
