/*
 * Creates a new, fully set-up TrackHeaderPanel through create for each track and chain it is asked
 * for.
 */
package unnamed;

class TrackHeaderPanelFactory implements TrackPanelFactory {
  final TrackHeaderPanel panel;

  TrackHeaderPanelFactory(TrackHeaderPanel panel) {
    this.panel = panel;
  }

  @Override
  public Widget createTrackHeaderPanel(Track tt, DeviceChain dc) {
    return TrackHeaderPanel.create(tt,dc);
  }
}
