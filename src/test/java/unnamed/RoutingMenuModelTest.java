/*
 * Checks that a routing menu limited to hardware audio sources lists the audio inputs from the
 * preferences, and that choosing one makes it the context's current source. The test points
 * user.home at a temporary folder before Application.start, adds an input port, builds the menu
 * for a fresh ContextService, refreshes it, and reads its entries.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.EnumSet;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.app.ForgetApplication;
import com.drarovan.flt.prefs.AudioInputPort;
import com.drarovan.flt.prefs.HardwarePort;

@ExtendWith(ForgetApplication.class)
class RoutingMenuModelTest
{
    @Test
    void theMenuListsTheAudioInputsAndPickingOneMakesItTheSource(@TempDir Path home)
    {
        System.setProperty("user.home", home.toString());
        AudioInputPort mic = new AudioInputPort("Mic", "card", 2, 1);
        // The port has to be added before refresh, because refresh builds the entries that are
        // read next.
        Application.start().getPreferences().getAudioPreferences().getInputSettings().getInputs().add(mic);
        ContextService context = new ContextService();

        RoutingMenuModel menu = RoutingMenuModel.create(context);
        menu.setSourceTypes(EnumSet.of(SourceType.HARDWARE_AUDIO_SOURCES));
        menu.refresh();
        List<Object> items = menu.getContent().getItems();
        // There are three entries: the "No input" choice, a header, and one entry for the single
        // input.
        assertEquals(3, items.size());
        assertEquals("No input", ((MenuContent.Entry) items.get(0)).getText());
        assertTrue(((MenuContent.Entry) items.get(1)).isHeader());
        assertEquals("Mic", ((MenuContent.Entry) items.get(2)).getText());

        // Picking the port yields a HardwarePort with the port's name and channel index 2, and it
        // becomes both the current source and the menu's selection.
        menu.performAction(mic);
        HardwarePort source = (HardwarePort) context.getCurrentSource().get();
        assertEquals("Mic", source.getNameValue().getValue());
        assertEquals(2, source.getChannelIndex());
        assertEquals(source, menu.getSelection().get());
    }
}
