/*
 * Covers the audio device settings editor and the per-channel connection editor, both working on a
 * RoutableAudioSettings object. Buttons found by their localized titles add output channels, and
 * each channel takes the next free channel indices. Removing a row shifts the later channels down.
 * The bus list follows the settings' output bus count property. The second test selects a device
 * port, checks that it is stored under the device's name and that a warning shows, then clears the
 * connection through the editor's menu.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.app.ForgetApplication;
import com.drarovan.flt.prefs.AudioChannel;
import com.drarovan.flt.prefs.AudioDevice;
import com.drarovan.flt.prefs.AudioPort;
import com.drarovan.flt.prefs.OutputRole;
import com.drarovan.flt.prefs.RoutableAudioSettings;
import com.drarovan.ramona.core.ObjectPropertyReference;

@ExtendWith(ForgetApplication.class)
class AudioDeviceConfigurationEditorTest {

    @Test
    void outputButtonsAddChannelsOnTheNextBusesAndClosingOneMovesTheOthersDown() {
        RoutableAudioSettings settings = new RoutableAudioSettings();
        AudioDeviceConfigurationEditor editor = AudioDeviceConfigurationEditor.create(settings, false);
        // Stereo takes channels 0 and 1, headphones the next two, 2 and 3, and mono the next one,
        // 4, as the index asserts below confirm.
        press(editor, "preferences.audio.add_stereo.title");
        press(editor, "preferences.audio.add_headphones.title");
        press(editor, "preferences.audio.add_mono.title");

        List<AudioChannel> outputs = settings.getOutputChannels();
        assertEquals(List.of(OutputRole.NORMAL_OUTPUT, OutputRole.HEADPHONES, OutputRole.NORMAL_OUTPUT),
                outputs.stream().map(c -> c.getRole().get()).toList());
        assertArrayEquals(new byte[] {2, 3}, outputs.get(1).getChannelIndices());
        assertArrayEquals(new byte[] {4}, outputs.get(2).getChannelIndices());

        List<Widget> lists = WidgetSearch.findAll(editor, ListView.class);
        Widget buses = lists.get(0);
        Widget rows = lists.get(1);
        // The second ListView holds one row for each of the three output channels; the first
        // ListView holds the buses.
        assertEquals(3, rows.getChildCount());
        List<Widget> rowButtons = WidgetSearch.findAll(rows.getChild(0), Button.class);
        // The last button in a row is taken as its close button, and running its action removes
        // that row's channel.
        rowButtons.get(rowButtons.size() - 1).getAction().run();
        assertEquals(2, settings.getOutputChannels().size());
        // After the stereo channel at 0 and 1 is removed, the headphones move down from 2 and 3 to
        // 0 and 1, so the remaining editors cover channels 0, 1 and 2.
        assertArrayEquals(new byte[] {0, 1}, settings.getOutputChannels().get(0).getChannelIndices());
        assertEquals(List.of(0, 1, 2), WidgetSearch.findAll(rows, ChannelConnectionEditor.class).stream()
                .map(w -> ((ChannelConnectionEditor) w).channelIndex).toList());
        // Three remaining mono channel slots fit in two buses here, until the bus count is set
        // directly below.
        assertEquals(2, buses.getChildCount());
        // The device's bus count changes: the bus column shows the new count.
        ((Property) settings.getOutputBusCount().getField()).applyValue(settings, 4);
        // Applying 4 through the property field, not through a setter, still refreshes the bus
        // column to four entries.
        assertEquals(4, buses.getChildCount());

        // The device handle's field is the configuration registered with ServiceRegistry, and that
        // configuration hands back the editor's settings when asked with the editor.
        ObjectPropertyReference handle = editor.createDeviceHandle();
        AudioDeviceConfigurationType configuration = ServiceRegistry.getAudioDeviceConfigurationWidget().getConfiguration();
        assertSame(configuration, handle.getField());
        assertSame(settings, configuration.getObjectValue(editor));
    }

    @Test
    void choosingAPortStoresItByNameAndWarnsWhileTheAudioSystemLacksIt(@TempDir Path home) {
        // Pointing user.home at the temporary directory before Application.start keeps the
        // preferences that the start writes inside the test's folder.
        System.setProperty("user.home", home.toString());
        Application.start();
        RoutableAudioSettings settings = new RoutableAudioSettings();
        ChannelConnectionEditor editor = ChannelConnectionEditor.create(settings, 1, false);
        Widget display = editor.getChild(0), warning = editor.getChild(1);
        assertEquals("No Connection", display.getText());

        // This device has no input ports and one output port, which is not known to the running
        // audio system; that is why the warning shows.
        AudioDevice card = new AudioDevice("Card", List.of(), List.of("Out 2"));
        // Selecting the port stores the connection for output channel 1, keyed by the device name,
        // and the display shows device and port joined by " / ".
        new SelectConnectionAction(editor, card.getOutputPorts().get(0)).run();
        assertEquals("Card", settings.getOutputConnection(1).getDeviceName());
        assertEquals("Card / Out 2", display.getText());
        assertTrue(warning.isVisible());

        ((Button) editor.openMenu().getChild(0)).getAction().run();
        // The menu's first item clears the connection, so the settings return null for channel 1,
        // and the display and warning go back to their starting state.
        assertNull(settings.getOutputConnection(1));
        assertEquals("No Connection", display.getText());
        assertFalse(warning.isVisible());
    }

    /**
     * Runs the action of the first button whose text matches the localized string for key. It
     * fails the test when no button matches, so a renamed title shows up as a failure and not as a
     * silent no-op.
     */
    private static void press(Widget root, String key) {
        for (Widget w : WidgetSearch.findAll(root, Button.class)) {
            if (Localization.get(key).equals(w.getText())) {
                w.getAction().run();
                return;
            }
        }
        fail("no button " + key);
    }
}
