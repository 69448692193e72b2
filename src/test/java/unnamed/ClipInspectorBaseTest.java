package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ClipInspectorBaseTest {

    static class Inspector extends ClipInspectorBase {
        @Override
        protected Widget buildClipTypeSection() {
            return TextLabel.create("MIDI");
        }

        void show(ClipModel clip) {
            setClip(clip, null, true);
        }
    }

    private static <T> List<T> find(Widget root, Class<T> type, List<T> found) {
        for (Widget child : root.getChildren()) {
            if (type.isInstance(child)) {
                found.add(type.cast(child));
            }
            find(child, type, found);
        }
        return found;
    }

    @Test
    void sectionTogglesSetTheClipsValues() {
        ClipModel clip = new ClipModel();
        Inspector inspector = new Inspector();
        inspector.show(clip);
        List<ToggleButton> toggles = find(inspector, ToggleButton.class, new ArrayList<>());
        // loop, mute, groove, in section order
        toggles.get(1).press();
        assertTrue(clip.muteValue().getValue());
        List<TimeField> fields = find(inspector, TimeField.class, new ArrayList<>());
        assertFalse(fields.get(0).isEnabled());
        toggles.get(0).press();
        assertTrue(fields.get(0).isEnabled());
        fields.get(1).setText("2.0.0");
        assertEquals(8.0, clip.loopLengthValue().getValue());
    }

    @Test
    void actionButtonsRunOnTheClip() {
        ClipModel clip = new ClipModel();
        Inspector inspector = new Inspector();
        inspector.show(clip);
        // duplicate, double content, bounce, reverse, half time, double time
        List<ActionButton> actions = find(inspector, ActionButton.class, new ArrayList<>());
        actions.get(4).press();
        assertEquals(8.0, clip.loopLengthValue().getValue());
        actions.get(1).press();
        assertEquals(16.0, clip.loopLengthValue().getValue());
        actions.get(2).press();
        assertTrue(clip.isBounced());
        assertFalse(actions.get(2).isEnabled());
        actions.get(3).press();
        assertFalse(clip.isReversed());
    }
}
