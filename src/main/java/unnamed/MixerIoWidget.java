/*
 * Concrete panel type named mixer_io_widget, under the device chain panel type. Its inset panel,
 * composite widget and model object hooks each return a new MixerIoPanel from createIoModel, and
 * MixerIoPanelBase returns the registry instance of this type from every type accessor.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

public class MixerIoWidget extends DeviceChainPanelType {
  public MixerIoWidget() {
    super("mixer_io_widget", 0);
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

  protected MixerIoPanel createIoModel() {
    return new MixerIoPanel();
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
    return this.createIoModel();
  }

  @Override
  protected CompositeWidget createCompositeWidget() {
    return this.createIoModel();
  }

  @Override
  protected ModelObject createModelObject() {
    return this.createIoModel();
  }
}
