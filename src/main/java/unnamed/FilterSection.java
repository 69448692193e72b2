/*
 * Holds a name, a live item list and change listeners. select wraps the chosen item in a
 * SelectionEvent and fires it to the listeners. Only a FileHandle survives the wrapping: any other
 * item, or null, gives an event with no file, so listeners cannot tell which non-file item was
 * chosen.
 */
package unnamed;

import com.drarovan.flt.document.file.FileHandle;
import java.util.ArrayList;
import java.util.List;

/**
 * A section that lists items to choose from. Choosing one tells the change listeners, with the
 * chosen file as the selection.
 */
public class FilterSection extends Section {
    private final String name;
    private final List<Object> items = new ArrayList<>();
    private final ListenerList listeners = new ListenerList();

    public FilterSection(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    public List<Object> getItems() {
        return items;
    }

    /** Chooses the item; a file item becomes the selected file, any other item selects no file. */
    public void select(Object item) {
        SelectionEvent selection = new SelectionEvent(item instanceof FileHandle ? (FileHandle) item : null);
        // The lambda captures the event, so the payload fired is that one SelectionEvent object.
        listeners.fireEvent((Event) () -> selection);
    }

    public void addChangeListener(ChangeListener listener) {
        listeners.addListener(listener);
    }

    public void removeChangeListener(ChangeListener listener) {
        listeners.removeListener(listener);
    }
}
