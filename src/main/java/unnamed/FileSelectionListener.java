/*
 * Copies the folder panel's selected value into the file browser's results panel and clears it
 * with null when the event carries no selection. A payload that is not a FileSelection throws
 * ClassCastException.
 */
package unnamed;

class FileSelectionListener implements SelectionListener<Event>
{
    final FileBrowser owner;
    
    FileSelectionListener(final FileBrowser owner) {
        this.owner = owner;
    }
    
    @Override
    public void eventOccurred(final Event event) {
        final FileSelection fileSelection = (FileSelection)event.getPayload();
        if (fileSelection != null) {
            final Object value = fileSelection.getValue();
            this.owner.resultsPanel.setSelection(value);
        }
        else {
            this.owner.resultsPanel.setSelection((Object)null);
        }
    }
}
