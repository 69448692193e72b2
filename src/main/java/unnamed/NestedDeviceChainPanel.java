/*
 * Device chain panel for a nested chain. The channel, child and nested hooks each build a
 * ChainList whose rows NestedDeviceChainPanelHandler fills with background panels from
 * createDeviceChainState. The container hook builds a NestedChainList through
 * NestedDeviceChainPanelFactory, which can create further nested panels. create runs
 * initChainPanel, finishInit and the validity assertion in that order.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ChainContainer;

public class NestedDeviceChainPanel extends NestedDeviceChainPanelBase {
  public static NestedDeviceChainPanel create(ChainContainer parent, DeviceChain devicechain) {
    NestedDeviceChainPanel p = new NestedDeviceChainPanel();
    p.initChainPanel(parent, devicechain);
    p.finishInit();
    assert p.isValid();
    return p;
  }

  protected NestedDeviceChainPanel() {
  }

  protected final void initChainPanel(ChainContainer parent, DeviceChain devicechain) {
    super.initChainPanel(parent, devicechain);
    this.initNestedChainBase();
  }

  public DeviceChain getDeviceChain() {
    // Uses the superclass getDocumentItem, because the override below delegates here and a self
    // call would recurse. An item that is not a DeviceChain throws ClassCastException.
    return (DeviceChain)super.getDocumentItem();
  }

  private Widget createChainPanel(ChainChannel grid) {
    return ChainList.create(grid, new NestedDeviceChainPanelHandler(this), this.getDeviceChain());
  }

  final Widget createDeviceChainState() {
    // Each call makes a new Panel painted with the palette's panel background, so no two rows
    // share one widget.
    Panel state = Panel.create();
    state.setBackground((Paint) this.getPalette().getPanelBackground());
    return state;
  }

  @Override
  protected Widget createChannelWidget(ChainChannel grid) {
    return this.createChainPanel(grid);
  }

  @Override
  protected Widget createChainContainerWidget(ChainContainer parent) {
    DeviceChain devicechain = this.getDeviceChain();
    return NestedChainList.create(parent, new NestedDeviceChainPanelFactory(this,devicechain), devicechain);
  }

  @Override
  protected Widget createChildChannelWidget(ChainChannel grid) {
    return this.createChainPanel(grid);
  }

  @Override
  protected Widget createNestedChannelWidget(ChainChannel grid) {
    return this.createChainPanel(grid);
  }

  @Override
  public DocumentItem getDocumentItem() {
    return this.getDeviceChain();
  }

  // Lets NestedDeviceChainPanelFactory reach the private chain panel factory.
  static Widget createChainPanelFor(NestedDeviceChainPanel panel, ChainChannel grid) {
    return panel.createChainPanel(grid);
  }
}
