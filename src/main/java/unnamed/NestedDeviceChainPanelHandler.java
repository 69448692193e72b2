/*
 * Builds the rows of a nested chain list. Plain channels, tracks and nested tracks all get the
 * same kind of widget: a new background panel from the owning NestedDeviceChainPanel.
 */
package unnamed;

class NestedDeviceChainPanelHandler extends ChainWidgetFactory {
  final NestedDeviceChainPanel panel;

  NestedDeviceChainPanelHandler(NestedDeviceChainPanel panel) {
    this.panel = panel;
  }

  @Override
  protected Widget createForChannel(ChainChannel grid) {
    return panel.createDeviceChainState();
  }

  @Override
  protected Widget createForTrack(Track grid) {
    return panel.createDeviceChainState();
  }

  @Override
  protected Widget createForNestedTrack(Track grid) {
    return panel.createDeviceChainState();
  }
}
