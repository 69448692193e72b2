/*
 * Builds the rows of the I/O chain list. Plain channels get a ChannelIoWidget. Tracks and nested
 * tracks both get a TrackIoSection wrapped in an InsetPanel, which needs the track to be a
 * TrackModel.
 */
package unnamed;

class MixerIoPanelHandler extends ChainWidgetFactory {
  final MixerIoPanel panel;

  MixerIoPanelHandler(MixerIoPanel panel) {
    this.panel = panel;
  }

  @Override
  protected Widget createForChannel(ChainChannel grid) {
    return ChannelIoWidget.create(grid);
  }

  @Override
  protected Widget createForTrack(Track grid) {
    return InsetPanel.wrap(TrackIoSection.create((TrackModel) grid, true), -1);
  }

  @Override
  protected Widget createForNestedTrack(Track grid) {
    return InsetPanel.wrap(TrackIoSection.create((TrackModel) grid, true), -1);
  }
}
