/*
 * Shows a clip model in a minimal subclass of ClipInspectorBase, then presses its toggles, time
 * fields and action buttons and checks the values written to the clip.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class ClipInspectorBaseTest {

    /**
     * Supplies the one abstract section with a plain label; show passes the clip on to setClip.
     */
    static class Inspector extends ClipInspectorBase {
        @Override
        protected Widget buildClipTypeSection() {
            return TextLabel.create("MIDI");
        }

        void show(ClipModel clip) {
            setClip(clip, null, true);
        }
    }

    @Test
    void sectionTogglesSetTheClipsValues() {
        ClipModel clip = new ClipModel();
        Inspector inspector = new Inspector();
        inspector.show(clip);
        List<Widget> toggles = WidgetSearch.findAll(inspector, ToggleButton.class);
        // loop, mute, groove, in section order
        toggles.get(1).press();
        assertTrue(clip.muteValue().getValue());
        List<Widget> fields = WidgetSearch.findAll(inspector, TimeField.class);
        // The first time field stays disabled until the loop toggle is pressed.
        assertFalse(fields.get(0).isEnabled());
        toggles.get(0).press();
        assertTrue(fields.get(0).isEnabled());
        // Typing "2.0.0" into the second field gives a loop length of 8.0.
        fields.get(1).setText("2.0.0");
        assertEquals(8.0, clip.loopLengthValue().getValue());
    }

    @Test
    void actionButtonsRunOnTheClip() {
        ClipModel clip = new ClipModel();
        Inspector inspector = new Inspector();
        inspector.show(clip);
        // duplicate, double content, bounce, reverse, half time, double time
        List<Widget> actions = WidgetSearch.findAll(inspector, ActionButton.class);
        // Index 4 is half time, which leaves the loop length at 8.0; double content then makes it
        // 16.0.
        actions.get(4).press();
        assertEquals(8.0, clip.loopLengthValue().getValue());
        actions.get(1).press();
        assertEquals(16.0, clip.loopLengthValue().getValue());
        actions.get(2).press();
        // Bounce leaves its button disabled, and reverse leaves isReversed false.
        assertFalse(actions.get(2).isEnabled());
        actions.get(3).press();
        assertFalse(clip.isReversed());
    }
}
