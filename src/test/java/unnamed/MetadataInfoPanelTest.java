package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class MetadataInfoPanelTest {

    private static void texts(Widget widget, List<String> into) {
        if (widget.getText() != null && !widget.getText().isEmpty()) {
            into.add(widget.getText());
        }
        for (Widget child : widget.getChildren()) {
            texts(child, into);
        }
    }

    @Test
    void showsTheFileNameSizeAndLocation() {
        MetadataInfoPanel panel = MetadataInfoPanel.create();
        panel.setMetadata(new FileMetadata("/music/loops/beat.wav", 2048, 0L));

        List<String> shown = new ArrayList<>();
        texts(panel, shown);
        assertEquals("beat.wav", shown.get(0));
        assertTrue(shown.contains("Size:") && shown.contains("2048"), shown.toString());
        assertTrue(shown.contains("/music/loops/beat.wav"), shown.toString());
    }

    @Test
    void presetViewOfTheSharedWidgetShowsNameBadgesAndTags() {
        MetadataInfoPanel panel = Widgets.presetMetadataWidget().getPanel();
        panel.setMetadata(new PresetMetadata("/presets/pad.preset", 10, 0L, "Warm Pad", "Poly", "ann", "Pad",
                List.of("new"), "soft, wide"));

        List<String> shown = new ArrayList<>();
        texts(panel, shown);
        assertEquals(List.of("Warm Pad", "new", "Device:", "Poly", "Creator:", "ann", "Category:", "Pad", "Tags:",
                "soft", "wide"), shown);
        assertSame(panel, ((PresetMetadataView) panel).asPresetView());
    }

    @Test
    void tagsArePartedByCommasOrSpacesAndKeptOnce() {
        assertEquals(List.of("drums", "loop", "dry"), new ArrayList<>(TagParser.parse("drums, loop  dry,drums")));
        assertTrue(TagParser.parse("  ").isEmpty());
    }
}
