/*
 * Builds an inset panel holding one level meter of the chain, created with its second argument
 * true, unlike the io row's meter.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ChainContainer;

/** The meter of a whole device chain, shown in the container row of the mixer's meters panel. */
public class ChainContainerMeters extends InsetPanel {
    public static ChainContainerMeters create(ChainContainer container, DeviceChain chain) {
        ChainContainerMeters meters = new ChainContainerMeters();
        meters.add(LevelMeter.create(chain, true));
        return meters;
    }
}
