package unnamed;

import java.util.Collections;
import java.util.List;

import com.drarovan.flt.prefs.AudioDevice;

/**
 * Stand-in for the computer's audio and MIDI hardware as the audio engine reaches it. It has no
 * devices and no audio driver (such as JACK) installed; nothing is played or recorded through it.
 */
public class AudioSystem {

    public List<AudioDevice> getDevices() {
        return Collections.emptyList();
    }

    public boolean isDriverInstalled(String driverName) {
        return false;
    }

    /** Connects to the driver's server; with no driver installed it never connects. */
    public boolean connect(String driverName) {
        return isDriverInstalled(driverName);
    }

    /** The largest bit depth the audio hardware renders; with no device there is no cap (-1). */
    public int getMaxBitDepth() {
        return -1;
    }
}
