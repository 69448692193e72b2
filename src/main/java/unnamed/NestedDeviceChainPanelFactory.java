/*
 * Builds widgets for a NestedDeviceChainPanel's NestedChainList. Channel widgets come from the
 * owning panel's private chain panel builder, using the container's channel. Nested widgets are
 * new NestedDeviceChainPanel instances for the DeviceChain given at construction.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ChainContainer;

class NestedDeviceChainPanelFactory implements NestedChainWidgetFactory {
  final NestedDeviceChainPanel panel;
  final DeviceChain dc;

  NestedDeviceChainPanelFactory(NestedDeviceChainPanel panel,DeviceChain dc) {
    this.panel = panel;
    this.dc = dc;
  }

  @Override
  public Widget createChannelWidget(ChainContainer parent, DeviceChain devicechain) {
    return NestedDeviceChainPanel.createChainPanelFor(this.panel, parent.getChannel());
  }

  public NestedDeviceChainPanel createPanel(ChainContainer parent, DeviceChain devicechain) {
    return NestedDeviceChainPanel.create(parent, this.dc);
  }

  @Override
  public Widget createNestedWidget(ChainContainer parent, DeviceChain devicechain) {
    return this.createPanel(parent, devicechain);
  }
}
