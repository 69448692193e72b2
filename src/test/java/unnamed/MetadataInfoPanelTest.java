/*
 * Fills metadata panels with file, preset, audio, plugin, multisample and note clip metadata, and
 * checks the texts they show. The texts helper walks the widget tree depth first, parent before
 * children. Each expected list therefore reads as the rows appear, label before value.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class MetadataInfoPanelTest {

    /**
     * Null and empty texts are skipped, so empty metadata fields add nothing to the lists.
     */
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
        // The size 2048 is shown as raw bytes here, unlike the multisample panel below.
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
    }

    @Test
    void audioPanelOfTheSharedWidgetShowsTagsFormatAndLength() {
        MetadataInfoPanel panel = ServiceRegistry.getAudioFileMetadataWidget().createPanel();
        panel.setMetadata(new UncompressedAudioMetadata("/audio/take.wav", 10, 0L, "Take", "", "", 3, 2020,
                44100, 2, 24, 42.25));
        List<String> shown = new ArrayList<>();
        texts(panel, shown);
        // For the uncompressed file no Title row is shown. 42.25 seconds shows with three
        // decimals, and 44100 Hz, 2 channels and 24 bits read as 44.1kHz Stereo 24-bit.
        assertFalse(shown.contains("Title:"), shown.toString());
        assertTrue(shown.contains("42.250 s") && shown.contains("44.1kHz Stereo 24-bit"), shown.toString());

        panel.setMetadata(new AudioFileMetadata("/audio/song.mp3", 10, 0L, "Song", "Band", "", 0, 0, 48000, 1,
                320000, 3725.5));
        shown.clear();
        texts(panel, shown);
        // For the compressed file the Title row appears, and a ? stands among the texts. 3725.5
        // seconds is 1 hour, 2 minutes and 5.5 seconds, hence 1:02:05.500. 320000 shows as
        // 320kbps, and one channel shows as Mono.
        assertTrue(shown.contains("Title:") && shown.contains("Song") && shown.contains("?"), shown.toString());
        assertTrue(shown.contains("1:02:05.500") && shown.contains("48.0kHz Mono 320kbps"), shown.toString());
    }

    @Test
    void pluginPanelOfTheSharedWidgetShowsPortsVendorCategoryAndArchitecture() {
        MetadataInfoPanel panel = ServiceRegistry.pluginWidgets().createMetadataPanel();
        panel.setMetadata(new PluginInfo("/plugins/verb.vst3", 10, 0L, "Hall reverb", "Acme", "Reverb", false, 2, 2));
        List<String> shown = new ArrayList<>();
        texts(panel, shown);
        // Two ports each way are shown, and the false flag given to the plugin shows as 32-bit.
        assertEquals(List.of("Hall reverb", "Inputs:", "2", "Outputs:", "2", "Vendor:", "Acme", "Category:", "Reverb",
                "Arch:", "32-bit"), shown);
    }

    @Test
    void multisampleAndNoteClipPanelsOfTheirWidgetsShowTheirOwnRows() {
        MetadataInfoPanel panel = ServiceRegistry.getMultisampleMetadataWidget().createPanel();
        panel.setMetadata(new MultisampleMetadata("/m/piano.multisample", 2500, 0L, "Piano", "", "ann", "Keys"));
        List<String> shown = new ArrayList<>();
        texts(panel, shown);
        // Here 2500 bytes show as 2.50 kB, and the empty field between name and creator adds no
        // row.
        assertEquals(List.of("Piano", "Creator:", "ann", "Category:", "Keys", "Size:", "2.50 kB"), shown);

        panel = Widgets.noteClipMetadataWidget().getPanel();
        panel.setMetadata(new NoteClipMetadata("/m/riff.clip", 10, 0L, "Riff", "bob", "bass, funk"));
        shown.clear();
        texts(panel, shown);
        assertEquals(List.of("Riff", "Creator:", "bob", "Tags:", "bass", "funk"), shown);
    }
}
