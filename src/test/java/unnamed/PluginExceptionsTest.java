/*
 * Checks the exception name filter and sort order: the filter accepts an entry only if its name
 * contains every word of the search, ignoring case, and the comparator orders by name, ignoring
 * case, then by id.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class PluginExceptionsTest {
    @Test
    void theSearchMatchesEveryWordAndTheListSortsByNameThenId() {
        PluginExceptionEntry reverb = new PluginExceptionEntry("Room Reverb", 2);
        PluginExceptionEntry reverbToo = new PluginExceptionEntry("room reverb", 1);
        PluginExceptionEntry delay = new PluginExceptionEntry("Tape Delay", 3);

        // Both words of "REVERB room" appear in "Room Reverb", while "Tape Delay" contains
        // neither.
        ExceptionNameFilter filter = new ExceptionNameFilter("REVERB room");
        assertTrue(filter.accept(reverb));
        assertFalse(filter.accept(delay));

        List<PluginExceptionEntry> entries = new ArrayList<>(Arrays.asList(delay, reverb, reverbToo));
        // "room reverb" and "Room Reverb" tie on name, so ids 1 before 2 decide their order, and
        // "Tape Delay" comes last.
        entries.sort(new ExceptionComparator());
        assertEquals(Arrays.asList(reverbToo, reverb, delay), entries);
    }
}
