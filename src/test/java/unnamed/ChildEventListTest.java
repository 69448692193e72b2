/*
 * Registers two recorders on one named child list and fires an insertion, then a removal, with one
 * listener removed between them. It then checks which listener heard which range.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ChildEventListTest {

    /**
     * Encodes each event as sign, list name, index and count, for example "+clips2:1" for one
     * child inserted at index 2.
     */
    static class Recorder implements ChildListener {
        final List<String> events = new ArrayList<>();

        public void childrenInserted(Object list, int index, int count) {
            events.add("+" + list + index + ":" + count);
        }

        public void childrenRemoved(Object list, int index, int count) {
            events.add("-" + list + index + ":" + count);
        }
    }

    @Test
    void listenersHearInsertedAndRemovedRangesUntilRemoved() {
        ChildEventList list = new ChildEventList();
        Recorder a = new Recorder();
        Recorder b = new Recorder();
        list.addListener("clips", a);
        list.addListener("clips", b);
        list.fireInserted("clips", 2, 1);
        list.removeListener("clips", a);
        list.fireRemoved("clips", 0, 3);
        assertEquals(List.of("+clips2:1"), a.events);
        assertEquals(List.of("+clips2:1", "-clips0:3"), b.events);
        list.removeListener("clips", b);
        // Once the last listener for "clips" is removed, the list reports empty.
        assertTrue(list.isEmpty());
    }
}
