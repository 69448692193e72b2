/*
 * Device chain panel that builds the mixer I/O view. create runs initChainPanel, then finishInit,
 * then the validity assertion. The channel, child and nested hooks each build a ChainList whose
 * rows come from a MixerIoPanelHandler, and the container hook builds a ChainContainerIoWidget for
 * the same chain.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ChainContainer;

public class MixerIoPanel extends MixerIoPanelBase {
  public static MixerIoPanel create(ChainContainer parent, DeviceChain devicechain) {
    MixerIoPanel panel = new MixerIoPanel();
    panel.initChainPanel(parent, devicechain);
    panel.finishInit();
    assert panel.isValid();
    return panel;
  }

  protected MixerIoPanel() {
  }

  protected final void initChainPanel(ChainContainer parent, DeviceChain devicechain) {
    super.initChainPanel(parent, devicechain);
    this.initIoBase();
  }

  /**
   * Calls the superclass getDocumentItem directly, because the override below delegates here and a
   * self call would recurse. An item that is not a DeviceChain throws ClassCastException.
   */
  public DeviceChain getDeviceChain() {
    return (DeviceChain)super.getDocumentItem();
  }

  @Override
  protected Widget createChannelWidget(ChainChannel grid) {
    return this.createMixerIoPanel(grid);
  }

  @Override
  protected Widget createChainContainerWidget(ChainContainer parent) {
    return ChainContainerIoWidget.create(parent, this.getDeviceChain());
  }

  @Override
  protected Widget createChildChannelWidget(ChainChannel grid) {
    return this.createMixerIoPanel(grid);
  }

  @Override
  protected Widget createNestedChannelWidget(ChainChannel grid) {
    return this.createMixerIoPanel(grid);
  }

  private Widget createMixerIoPanel(ChainChannel grid) {
    return ChainList.create(grid, new MixerIoPanelHandler(this), this.getDeviceChain());
  }

  @Override
  public DocumentItem getDocumentItem() {
    return this.getDeviceChain();
  }
}
