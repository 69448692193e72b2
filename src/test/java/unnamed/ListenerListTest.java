/*
 * Exercises two notification helpers. ListenerList delivers value changes to its listeners, and
 * ObservableList reports the index and first item of each insertion, removal and replacement.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ListenerListTest {

    @Test
    void listenersHearEachChangeUntilTheyAreRemoved() {
        ListenerList list = new ListenerList();
        List<ValueChangeEvent> heard = new ArrayList<>();
        ChangeListener<ValueChangeEvent> listener = heard::add;
        // a listener that removes itself while it is told does not stop the others
        ChangeListener<ValueChangeEvent> once = new ChangeListener<ValueChangeEvent>() {
            public void eventOccurred(ValueChangeEvent event) {
                list.removeListener(this);
            }
        };
        list.addListener(once);
        list.addListener(listener);
        // Both listeners are told about the change from 1 to 2. once removes itself during the
        // delivery, which leaves one listener and still lets the plain listener hear this change.
        list.fireValueChanged("volume", 2, 1);
        assertEquals(1, list.getListenerCount());
        list.removeListener(listener);
        // With no listeners left, this change reaches nobody, so heard keeps just the first event.
        list.fireValueChanged("volume", 3, 2);
        assertEquals(1, heard.size());
        assertEquals("volume", heard.get(0).getSource());
        assertEquals(2, heard.get(0).getNewValue());
        assertEquals(1, heard.get(0).getOldValue());
        assertEquals(0, list.getListenerCount());
    }

    @Test
    void observableListReportsInsertedRemovedAndChangedRanges() {
        ObservableList<String> list = new ObservableList<>();
        List<String> events = new ArrayList<>();
        list.addListListener(new ListChangeHandler() {
            @Override
            public void insertedItems(ObservableList l, int i, int n) {
                events.add("+" + i + ":" + l.get(i));
            }

            @Override
            public void aboutToRemoveItems(ObservableList l, int i, int n) {
                events.add("-" + i + ":" + l.get(i));
            }

            @Override
            public void changedItems(ObservableList l, int i, int n) {
                events.add("=" + i + ":" + l.get(i));
            }

            protected void onListChanged(ObservableList l) {
            }
        });
        // Trace: adding a gives +0:a. Inserting b at 0 gives +0:b and the list b, a. Setting index
        // 1 gives =1:c. Removing index 0 reports -0:b, read while the item is still present, since
        // the hook runs ahead of the removal.
        list.add("a");
        list.add(0, "b");
        list.set(1, "c");
        list.remove(0);
        assertEquals(List.of("+0:a", "+0:b", "=1:c", "-0:b"), events);
        assertEquals(1, list.size());
    }
}
