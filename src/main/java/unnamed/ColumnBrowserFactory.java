/*
 * Hands each PanelSource to its ColumnBrowser's createFramedPanel, so a subclass override of that
 * method decides what the column panel shows.
 */
package unnamed;

class ColumnBrowserFactory implements ControlFactory<PanelSource>
{
    final ColumnBrowser owner;
    
    ColumnBrowserFactory(final ColumnBrowser owner) {
        this.owner = owner;
    }
    
    @Override
    public BrowserContent createPanel(final PanelSource panelSource) {
        return this.owner.createFramedPanel(panelSource);
    }
}
