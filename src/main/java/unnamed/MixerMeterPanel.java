/*
 * Channel panel showing one level meter, held at a width of 90 for both its minimum and its
 * current size. create runs initMeterPanel, finishInit and the validity assertion in that order.
 * initMeterPanel puts the meter and a spacer in a horizontal box inside a clipped inset panel and
 * installs the decorated result as content.
 */
package unnamed;

import com.drarovan.base.geom.Size;
import com.drarovan.flt.document.core.iface.Channel;

public class MixerMeterPanel extends MixerMeterPanelBase {

  private LevelMeter meter;

  public static MixerMeterPanel create(Channel channel) {
    MixerMeterPanel panel = new MixerMeterPanel();
    panel.initMeterPanel(channel);
    panel.finishInit();
    assert panel.isValid();
    return panel;
  }

  protected MixerMeterPanel() {
  }

  protected final void initMeterPanel(Channel channel) {
    super.initChannelPanel(channel);
    this.initMeterBase();
    this.setInteraction(new DeviceChainInteraction(DeviceChain.of(channel)));

    meter = LevelMeter.create(channel, false);
    meter.setWidth(44);
    meter.setOpacity(0.5f);

    // Example: for a Track the scale draws lines only, spacing is 6 and the third inset argument
    // is 9. Any other channel gets the style with text, spacing 0 and an inset of 3.
    boolean meterWithoutVolumeText = channel instanceof Track;
    meter.setScaleStyle(meterWithoutVolumeText ? MeterScaleStyle.LINE_LEFT_AND_RIGHT : MeterScaleStyle.LINE_RIGHT_AND_TEXT_AND_LINE_LEFT);
    meter.setGap(2);
    Box content = Box.horizontal();
    content.add(this.meter);
    content.setSpacing(meterWithoutVolumeText ? 6L : 0L);
    Spacer emptySpace = Spacer.create();

    // The spacer's visibility follows the meter's text visibility through this binding.
    bind(emptySpace.visible(), this.meter.textVisible());
    content.add(emptySpace);
    InsetPanel panel = InsetPanel.wrapWithInsets(content, 2, 2, meterWithoutVolumeText ? 9 : 3, 6);
    panel.setBackground((Paint)this.getPalette().getMeterBackground());
    panel.setClip(true);

    ContentWidget combined = (ContentWidget) this.decorate(panel, channel);
    setContent(combined);
  }

  @Override
  protected Size getMinSize() {
    Size size = super.getMinSize();
    size.setWidth(90L);
    return size;
  }


  @Override
  public Size getSize() {
    Size size = super.getSize();
    size.setWidth(90L);
    return size;
  }
}
