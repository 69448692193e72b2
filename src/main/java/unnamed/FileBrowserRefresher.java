/*
 * Runnable that FileBrowser binds to the focus key; running it rescans the folder panel's model.
 */
package unnamed;

class FileBrowserRefresher implements Runnable
{
    final FileBrowser owner;
    
    FileBrowserRefresher(final FileBrowser owner) {
        this.owner = owner;
    }
    
    @Override
    public void run() {
        this.owner.rescan();
    }
}
