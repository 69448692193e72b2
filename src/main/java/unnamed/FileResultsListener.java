/*
 * Reads the event's payload as the highlighted result. When one is present, it is wrapped with the
 * browser's current selection as its parent. That selection is read afresh on every event, never
 * cached.
 */
package unnamed;

/**
 * Shows the result the user highlights in the file browser's title; with none highlighted it shows
 * the browser's selection.
 */
class FileResultsListener implements SelectionListener<Event> {
    final FileBrowser owner;

    FileResultsListener(final FileBrowser owner) {
        this.owner = owner;
    }

    @Override
    public void eventOccurred(final Event event) {
        final Object value = event.getPayload();
        final FileSelection selection = this.owner.getSelectedFile();
        this.owner.showSelection(value == null ? selection : new FileSelection(selection, value));
    }
}
