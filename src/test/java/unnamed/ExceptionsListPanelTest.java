/*
 * Checks the plug-in exception list panel built from the preferences. The list is ordered by name
 * and narrowed by the search text. Each row's check box writes the entry's enabled flag, and
 * activating a row flips that flag.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class ExceptionsListPanelTest {
    @Test
    void theSearchNarrowsTheListAndARowsCheckBoxSwitchesItsEntry() {
        PluginManagementPreferences preferences = new PluginManagementPreferences();
        // The entries are given out of name order, so the shown order must come from the panel.
        preferences.setExceptions(Arrays.asList(new PluginExceptionEntry("Tape Delay", 3),
                new PluginExceptionEntry("Room Reverb", 2), new PluginExceptionEntry("Hall Reverb", 1)));
        PluginExceptionList exceptions = PluginExceptionList.create(preferences);
        ExceptionsListPanel panel = ExceptionsListPanel.create(exceptions);
        ListView list = find(panel, ListView.class);
        SearchBox search = find(panel, SearchBox.class);

        // The list is ordered by name whatever the input order or the numbers given to each entry.
        assertEquals(Arrays.asList("Hall Reverb", "Room Reverb", "Tape Delay"), names(list));
        // Only "Room Reverb" holds both words, ignoring case, so every word of the search must
        // match.
        search.setText("reverb ro");
        assertEquals(Arrays.asList("Room Reverb"), names(list));

        PluginExceptionEntry room = (PluginExceptionEntry) list.getItems().get(0);
        // The row is built by the list's first column for the entry, and its check box acts on
        // that same entry.
        Widget row = (Widget) ((ListColumn) list.getColumns().get(0)).createCell(room);
        CheckBox box = find(row, CheckBox.class);
        box.setSelected(false);
        assertFalse(room.isEnabled());
    }

    @Test
    void activatingARowFlipsItsEntry() {
        PluginManagementPreferences preferences = new PluginManagementPreferences();
        preferences.setExceptions(Arrays.asList(new PluginExceptionEntry("Tape Delay", 3)));
        ListView list = find(ExceptionsListPanel.create(PluginExceptionList.create(preferences)), ListView.class);
        PluginExceptionEntry entry = (PluginExceptionEntry) list.getItems().get(0);

        // Each activation flips the flag, so two activations bring it back to enabled.
        list.activate(entry);
        assertFalse(entry.isEnabled());
        list.activate(entry);
        assertTrue(entry.isEnabled());
    }

    private static List<String> names(ListView list) {
        List<String> names = new ArrayList<>();
        for (Object item : list.getItems()) {
            names.add(((PluginExceptionEntry) item).getName());
        }
        return names;
    }

    /**
     * Returns the first match; get(0) fails the test if the widget holds none.
     */
    private static <T> T find(Widget widget, Class<T> type) {
        return type.cast(WidgetSearch.findAll(widget, type).get(0));
    }
}
