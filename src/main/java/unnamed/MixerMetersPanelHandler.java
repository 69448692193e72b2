/*
 * Builds the rows of the meters chain list. Plain channels, tracks and nested tracks alike each
 * get a new MixerMeterPanel built by create, with the row's object as its channel.
 */
package unnamed;

class MixerMetersPanelHandler extends ChainWidgetFactory {
  final MixerMetersPanel panel;

  MixerMetersPanelHandler(MixerMetersPanel panel) {
    this.panel = panel;
  }

  @Override
  protected Widget createForChannel(ChainChannel grid) {
    return MixerMeterPanel.create(grid);
  }

  @Override
  protected Widget createForTrack(Track grid) {
    return MixerMeterPanel.create(grid);
  }

  @Override
  protected Widget createForNestedTrack(Track grid) {
    return MixerMeterPanel.create(grid);
  }
}
