/*
 * Runnable that removes its location from the application's library settings, using the location's
 * own type to do the removal.
 */
package unnamed;

class RemoveLocationAction implements Runnable
{
    @Override
    public void run()
    {
        // The settings are fetched when the action runs, not when the row is built.
        final com.drarovan.flt.prefs.LibrarySettings settings = com.drarovan.flt.app.Application.get().getPreferences().getLibrarySettings();
        this.location.getType().removeLocation(settings, this.location);
    }

    RemoveLocationAction(final LocationRowFactory factory, final com.drarovan.flt.prefs.Location location)
    {
        super();
        this.location = location;
        rowFactory = factory;
    }

    final com.drarovan.flt.prefs.Location location;
    final LocationRowFactory rowFactory;
}
