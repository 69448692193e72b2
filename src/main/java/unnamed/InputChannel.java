/*
 * Every input channel is built with null as the base constructor's middle argument.
 */
package unnamed;

import com.drarovan.flt.prefs.AudioChannel;
import com.drarovan.flt.prefs.ChannelLayout;

/** A channel of the input side of the audio settings; inputs carry no role. */
public class InputChannel extends AudioChannel {
    public InputChannel(ChannelLayout layout, String name) {
        super(layout, null, name);
    }
}
