/*
 * Builds a channel strip widget for a new track and checks four things. Its solo and mute buttons
 * write the strip's values, and a value set on the model shows on the button. Disabling the strip
 * hides the fader, and disabling the track dims the effects and hides the solo button.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.app.ForgetApplication;

@ExtendWith(ForgetApplication.class)
class ChannelStripWidgetTest {

    @Test
    void stripButtonsSwitchTheTrackAndTheStripDimsWhileTheTrackIsOff(@TempDir Path home) {
        System.setProperty("user.home", home.toString());
        Application.start();
        TrackModel track = new TrackModel();
        ChannelStripWidget strip = ChannelStripWidget.create(track);
        assertEquals("80 %", strip.faderControl.getValueText());

        strip.soloButton.press();
        assertEquals(1.0, track.getChannelStrip().getSolo().getValue());
        // The value is set on the model directly, so the selected state can only come from the
        // button following the value.
        track.getChannelStrip().getMute().setValue(1.0);
        assertTrue(strip.muteButton.isSelected());
        strip.muteButton.press();
        assertEquals(0.0, track.getChannelStrip().getMute().getValue());
        strip.setEnabled(false);
        assertFalse(strip.faderControl.isVisible());
        EffectWrapper dimmed = (EffectWrapper) WidgetSearch.findAll(strip, EffectWrapper.class).get(0);
        assertFalse(dimmed.getEffectEnabled().get());
        // With only the strip disabled, the wrapper's flag was still false; disabling the track
        // turns it true.
        track.setEnabled(false);
        assertTrue(dimmed.getEffectEnabled().get());
        assertFalse(strip.soloButton.isVisible());
    }
}
