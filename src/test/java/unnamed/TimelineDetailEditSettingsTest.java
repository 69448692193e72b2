/*
 * Checks an upgrader for serialized timeline detail edit settings. For version 40 files it removes
 * the two editor-visibility fields, keeps the rest, and returns true. It returns false and changes
 * nothing for version 41 or for another class id.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.base.serial.ClassId;

import org.junit.jupiter.api.Test;

class TimelineDetailEditSettingsTest {
    /**
     * The class id pairs a number with a serialized type name; a different id is left alone.
     */
    private static final ClassId SETTINGS = new ClassId(0xB0, "float_core.timeline_detail_edit_settings");

    private static SerialRecord oldRecord() {
        SerialRecord record = new SerialRecord();
        record.setField("is_note_editor_visible", true);
        record.setField("is_automation_editor_visible", false);
        record.setField("zoom", 2.0);
        return record;
    }

    @Test
    void dropsTheEditorVisibilityOfOlderFilesOnly() {
        TimelineDetailEditSettings upgrader = new TimelineDetailEditSettings();

        SerialRecord older = oldRecord();
        // true means the record was changed; "zoom" survives with its value 2.0.
        assertTrue(upgrader.upgrade(40, SETTINGS, new SerialRecord(), older));
        assertNull(older.getField("is_note_editor_visible"));
        assertNull(older.getField("is_automation_editor_visible"));
        assertEquals(2.0, older.getField("zoom"));

        SerialRecord current = oldRecord();
        assertFalse(upgrader.upgrade(41, SETTINGS, new SerialRecord(), current));
        // The same version with a different class id is not upgraded either, so the field keeps
        // true.
        assertFalse(upgrader.upgrade(40, new ClassId(0xB1, "float_core.other"), new SerialRecord(), current));
        assertEquals(true, current.getField("is_note_editor_visible"));
    }
}
