/*
 * Supplies the two kinds of widgets that NestedChainList places: one for the parent's channel, and
 * one for each nested chain container.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ChainContainer;

/** Makes the entries of a NestedChainList: the widget of a container's channel, and the panel of a nested chain. */
public interface NestedChainWidgetFactory {
    Widget createChannelWidget(ChainContainer parent, DeviceChain chain);

    Widget createNestedWidget(ChainContainer parent, DeviceChain chain);
}
