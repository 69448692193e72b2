/*
 * View content that also gives access to its ContentView.
 */
package unnamed;

public interface CompactBrowserContent extends ViewContent
{
    ContentView getContentView();
}
