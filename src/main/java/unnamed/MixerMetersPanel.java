/*
 * Device chain panel that shows meters for a chain. create calls initChainPanel, finishInit and
 * the validity assertion in that order. The channel, child and nested hooks each build a ChainList
 * whose rows a MixerMetersPanelHandler fills with MixerMeterPanel instances. The container hook
 * builds ChainContainerMeters through the overridable createMetersView.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ChainContainer;

public class MixerMetersPanel extends MixerMetersPanelBase {
  public static MixerMetersPanel create(ChainContainer parent, DeviceChain dc) {
    MixerMetersPanel p = new MixerMetersPanel();
    p.initChainPanel(parent, dc);
    p.finishInit();
    assert p.isValid();
    return p;
  }

  protected MixerMetersPanel() {
  }

  protected final void initChainPanel(ChainContainer parent, DeviceChain dc) {
    super.initChainPanel(parent, dc);
    this.initMetersBase();
  }

  public DeviceChain getDeviceChain() {
    // Reads the superclass getDocumentItem, since the override below calls this method and a self
    // call would recurse. An item that is not a DeviceChain throws ClassCastException.
    return (DeviceChain)super.getDocumentItem();
  }

  private Widget createMetersChainPanel(ChainChannel grid) {
    return ChainList.create(grid, new MixerMetersPanelHandler(this), this.getDeviceChain());
  }

  @Override
  protected Widget createChannelWidget(ChainChannel grid) {
    return this.createMetersChainPanel(grid);
  }

  protected ChainContainerMeters createMetersView(ChainContainer parent) {
    return ChainContainerMeters.create(parent, this.getDeviceChain());
  }

  @Override
  protected Widget createChildChannelWidget(ChainChannel grid) {
    return this.createMetersChainPanel(grid);
  }

  @Override
  protected Widget createNestedChannelWidget(ChainChannel grid) {
    return this.createMetersChainPanel(grid);
  }

  @Override
  public DocumentItem getDocumentItem() {
    return this.getDeviceChain();
  }

  @Override
  protected Widget createChainContainerWidget(ChainContainer parent) {
    return this.createMetersView(parent);
  }
}
