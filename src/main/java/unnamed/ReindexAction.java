/*
 * Keeps the browser it was built for and calls its rescan on every run.
 */
package unnamed;

/**
 * Menu action of the file browser that scans all library locations again.
 */
class ReindexAction implements Runnable {
    final FileBrowser owner;

    ReindexAction(final FileBrowser owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.rescan();
    }
}
