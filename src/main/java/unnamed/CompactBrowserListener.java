/*
 * Casts each change event's payload to SelectionEvent and, when it holds a selection with a file,
 * sets the compact browser's title to that file. A null payload, an empty selection or a missing
 * file leaves the title unchanged, while a payload of another type throws ClassCastException.
 */
package unnamed;

import com.drarovan.flt.document.file.FileHandle;

class CompactBrowserListener implements ChangeListener<Event>
{
    final AbstractCompactBrowser browser;
    
    CompactBrowserListener(final AbstractCompactBrowser browser) {
        this.browser = browser;
    }
    
    @Override
    public void eventOccurred(final Event event) {
        final SelectionEvent selectionEvent = (SelectionEvent)event.getPayload();
        if (selectionEvent != null && selectionEvent.hasSelection()) {
            final FileHandle file = selectionEvent.getFile();
            if (file != null) {
                this.browser.setTitle(file.toString());
            }
        }
    }
}
