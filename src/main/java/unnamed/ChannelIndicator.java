/*
 * Builds a label of the channel's bus numbers once. It then keeps the label's enabled state in
 * step with a bus count value, through a listener that is added at creation and removed when
 * listeners are disposed.
 */
package unnamed;

import com.drarovan.flt.prefs.AudioChannel;
import com.drarovan.ramona.core.IntegerValue;

/**
 * Shows the buses (device channels) a channel takes, counted from 1, such as "1 / 2". It is
 * disabled while the device has fewer buses than the channel needs.
 */
public class ChannelIndicator extends Label {
    private AudioChannel channel;
    private IntegerValue busCount;
    private final EventListener<Object> listener = event -> update();

    public static ChannelIndicator create(AudioChannel channel, IntegerValue busCount) {
        ChannelIndicator indicator = new ChannelIndicator();
        indicator.channel = channel;
        indicator.busCount = busCount;
        StringBuilder text = new StringBuilder();
        for (byte index : channel.getChannelIndices()) {
            // Indices start at 0 and are shown from 1, so indices 0 and 1 give "1 / 2".
            text.append(text.length() == 0 ? "" : " / ").append(index + 1);
        }
        indicator.setText(text.toString());
        indicator.update();
        busCount.addListener(indicator.listener);
        return indicator;
    }

    private void update() {
        boolean present = true;
        for (byte index : channel.getChannelIndices()) {
            // Every index must be below the count. With indices 2 and 3 and a count of 3, index 3
            // is missing, so the label is disabled.
            present &= index < busCount.get();
        }
        setEnabled(present);
    }

    @Override
    public void disposeListeners() {
        // Removing the listener stops the bus count from updating a label that is gone.
        busCount.removeListener(listener);
        super.disposeListeners();
    }
}
