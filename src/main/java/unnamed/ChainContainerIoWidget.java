/*
 * Builds the container io row as an inset panel holding one level meter for the chain, created
 * with its flag false. The meters panel builds the same meter with true.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ChainContainer;

/**
 * The container row of the mixer's io panel: the io of the whole chain, that is the meter of what
 * the chain plays into its container's channel.
 */
public class ChainContainerIoWidget extends InsetPanel {
    public static ChainContainerIoWidget create(ChainContainer container, DeviceChain chain) {
        ChainContainerIoWidget widget = new ChainContainerIoWidget();
        widget.add(LevelMeter.create(chain, false));
        return widget;
    }
}
