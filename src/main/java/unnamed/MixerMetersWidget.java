/*
 * Concrete panel type named mixer_meters_widget, under the device chain panel type. Its inset
 * panel, composite widget and model object hooks each return a new MixerMetersPanel from the
 * protected constructor, not yet set up by initChainPanel. MixerMetersPanelBase reports the
 * registry instance of this type.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

public class MixerMetersWidget extends DeviceChainPanelType {
  public MixerMetersWidget() {
    super("mixer_meters_widget", 0);
  }

  @Override
  public void initSuperType() {
    this.setSuperType(ServiceRegistry.deviceChainPanelType());
  }

  @Override
  public void initFields() {
    super.initFields();
  }

  @Override
  public void initReferences() {
    super.initReferences();
  }

  protected MixerMetersPanel createMetersModel() {
    return new MixerMetersPanel();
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
  protected InsetPanel createInsetPanel() {
    return this.createMetersModel();
  }

  @Override
  protected CompositeWidget createCompositeWidget() {
    return this.createMetersModel();
  }

  @Override
  protected ModelObject createModelObject() {
    return this.createMetersModel();
  }
}
