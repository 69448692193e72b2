/*
 * Hands each result it is given, together with the browser it belongs to, to
 * FileBrowser.access$2400. It keeps no state but that browser.
 */
package unnamed;

import java.util.function.Consumer;

/**
 * Opening a result of the file browser: a folder or location is opened, a file is selected.
 */
class FileResultsAction implements Consumer<Object> {
    final FileBrowser owner;

    FileResultsAction(final FileBrowser owner) {
        this.owner = owner;
    }

    @Override
    public void accept(final Object o) {
        FileBrowser.access$2400(this.owner, o);
    }
}
