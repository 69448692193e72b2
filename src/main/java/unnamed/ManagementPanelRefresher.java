/*
 * Runs the management page's refresh, which opens the plugin errors window for that page, when the
 * page's link button is pressed.
 */
package unnamed;

class ManagementPanelRefresher
        implements Runnable
{

    ManagementPanelRefresher(PluginManagementPanel owner)
    {
        super();

        this.owner = owner;
    }

    @Override
    public void run()
    {
        owner.refresh();
    }

    final PluginManagementPanel owner;
}
