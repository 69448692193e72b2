/*
 * Runs the title converter on records holding only a title field. With 47 as the first argument
 * and an effect-track class id, the generic title Effect is emptied and the call returns true,
 * while a real name such as Bass is kept. With 48, or with a note-clip class id, the title is left
 * alone and the call returns false.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.drarovan.base.serial.ClassId;

class TrackTitleConverterTest {
    private static final ClassId EFFECT_TRACK = new ClassId(213, "float_core.effect_track");

    /**
     * Builds a record whose only field is the given title.
     */
    private static SerialRecord track(String title) {
        SerialRecord record = new SerialRecord();
        record.setField("title", title);
        return record;
    }

    @Test
    void olderFilesLoseTheGenericTrackTitlesOnly() {
        TrackTitleConverter converter = new TrackTitleConverter();
        SerialRecord generic = track("Effect");
        SerialRecord named = track("Bass");
        SerialRecord newer = track("Track");
        assertTrue(converter.upgrade(47, EFFECT_TRACK, new SerialRecord(), generic));
        converter.upgrade(47, EFFECT_TRACK, new SerialRecord(), named);
        assertFalse(converter.upgrade(48, EFFECT_TRACK, new SerialRecord(), newer));
        assertFalse(converter.upgrade(47, new ClassId(1, "float_core.note_clip"), new SerialRecord(), track("Track")));
        assertEquals("", generic.getField("title"));
        assertEquals("Bass", named.getField("title"));
        assertEquals("Track", newer.getField("title"));
    }
}
