/*
 * Checks the hint text a drag shows for its modifier options and the key tests behind it. One "key
 * : action" pair is given per option, the copy key comes from the platform, and the pairs are
 * joined with ", ". The copy key is tested by containment in the held keys and the snap key by
 * exact match. A note view drops its snapping while that snap key is held.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.EnumSet;

import org.junit.jupiter.api.Test;

import com.drarovan.windowing_system.Platform;

class DragHintsTest {

    @Test
    void hintsFollowTheOrderOfTheChecksAndTheKeysOfTheEvent() {
        Platform platform = Platform.current();
        String copy = platform.modifierName();
        // An empty option set yields an empty string, with no separator left over.
        assertEquals("", DragHints.describeModifiers(platform, EnumSet.noneOf(DragOption.class)));
        // The copy pair comes before the snapping pair even though the set is built with
        // QUANTIZE_TIME named first.
        assertEquals(copy + " : Toggle move/copy, Ctrl : Toggle time grid snapping",
                DragHints.describeModifiers(platform, EnumSet.of(DragOption.QUANTIZE_TIME, DragOption.COPY)));

        // A fresh event holds no modifiers, so neither key test can pass yet.
        DragEvent event = new DragEvent(0, 0, 0, 0, 0, false, null);
        assertFalse(DragHints.hasCopyKey(event));
        event.setModifiers(ModifierKeys.of(ModifierKeys.Key.CONTROL, ModifierKeys.Key.SHIFT));
        // The copy key is contained in the held keys; the snap key must match them exactly.
        assertTrue(DragHints.hasCopyKey(event));
        assertFalse(DragHints.hasSnapKey(event));

        // The key the snapping hint names turns a note view's snapping off.
        NoteView view = new NoteView();
        // With no keys held, 1.3 snaps down to 1; with Control alone held, the same input comes
        // back unchanged.
        assertEquals(1, view.snap(1.3, ModifierKeys.NONE));
        assertEquals(1.3, view.snap(1.3, ModifierKeys.of(ModifierKeys.Key.CONTROL)));
    }
}
