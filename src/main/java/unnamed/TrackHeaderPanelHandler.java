/*
 * Builds the chain list of a TrackHeaderPanel. The header is always the panel's existing
 * headerLabel, whatever channel is passed. Each entry is a ChainEntryWidget built with the panel
 * factory and wrapped with insets 0, 0, 2, 0.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Channel;

class TrackHeaderPanelHandler implements TrackChainFactory {
  final TrackPanelFactory factory;
  final TrackHeaderPanel panel;

  TrackHeaderPanelHandler(TrackHeaderPanel panel, TrackPanelFactory factory) {
    this.panel = panel;
    this.factory = factory;
  }

  @Override
  public Widget createHeader(Channel grid, DeviceChain dc) {
    return panel.headerLabel;
  }

  @Override
  public Widget createEntry(ChainEntry chainItem, DeviceChain dc) {
    return InsetPanel.wrapWithInsets(ChainEntryWidget.create(chainItem, factory, dc),0, 0, 2, 0);
  }
}
