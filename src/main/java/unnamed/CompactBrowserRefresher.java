/*
 * Runnable that AbstractCompactBrowser binds to its focus key; running it reloads that browser's
 * section model.
 */
package unnamed;

class CompactBrowserRefresher implements Runnable
{
    final AbstractCompactBrowser browser;
    
    CompactBrowserRefresher(final AbstractCompactBrowser browser) {
        this.browser = browser;
    }
    
    @Override
    public void run() {
        this.browser.reloadSections();
    }
}
