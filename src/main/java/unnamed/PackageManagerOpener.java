/*
 * Runnable that shows the shared PackageManager, passing the window of the configuration panel it
 * was created for.
 */
package unnamed;

class PackageManagerOpener implements Runnable
{
    @Override
    public void run()
    {
        final PackageManager packageManager = PackageManager.get();
        packageManager.show(packageManagerPanel.getWindow());
    }

    PackageManagerOpener(final BrowserConfigurationPanel panel)
    {
        packageManagerPanel = panel;
    }

    final BrowserConfigurationPanel packageManagerPanel;
}
