/*
 * Builds a box whose first entry is the factory's channel widget for the parent. After it comes a
 * nested widget for each chain container found in the parent channel's device chain.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ChainContainer;

/**
 * The container row of a nested chain panel: the widget of the container's channel, then a nested
 * widget for each device of the container's own chain that holds chains itself. Each level goes one
 * chain deeper, so the nesting ends where a chain holds no such device.
 */
public class NestedChainList extends Box {
    public static NestedChainList create(ChainContainer parent, NestedChainWidgetFactory factory, DeviceChain chain) {
        NestedChainList list = new NestedChainList();
        list.add(factory.createChannelWidget(parent, chain));
        DeviceChain own = DeviceChain.of(parent.getChannel());
        // If the parent's channel has no device chain, the list holds only the channel widget.
        if (own != null) {
            for (Object device : own.getDevices()) {
                // Other devices are skipped. Containers keep their order in the chain.
                if (device instanceof ChainContainer) {
                    ChainContainer nested = (ChainContainer) device;
                    list.add(factory.createNestedWidget(nested, DeviceChain.of(nested.getChannel())));
                }
            }
        }
        return list;
    }
}
