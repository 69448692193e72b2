/*
 * Concrete channel panel type named mixer_meter_widget, under the channel panel type. Its base
 * node and model object hooks both return a new MixerMeterPanel from the protected constructor,
 * without running initMeterPanel.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

public class MixerMeterWidget extends ChannelPanelType {
  public MixerMeterWidget() {
    super("mixer_meter_widget", 0);
  }

  @Override
  public void initSuperType() {
    this.setSuperType(ServiceRegistry.channelPanelType());
  }

  @Override
  public void initFields() {
    super.initFields();
  }

  @Override
  public void initReferences() {
    super.initReferences();
  }

  protected MixerMeterPanel createMeterModel() {
    return new MixerMeterPanel();
  }

  @Override
  public boolean isAbstract() {
    return false;
  }

  @Override
  public String getPath() {
    return "core/track";
  }

  @Override
  protected BaseNode createBaseNode() {
    return this.createMeterModel();
  }

  @Override
  protected ModelObject createModelObject() {
    return this.createMeterModel();
  }
}
