/*
 * Concrete panel type named mixer_empty_panel_area_widget, a subtype of the device chain panel
 * type. Its inset panel, composite widget and model object hooks all call createPanelModel, so
 * each one builds a new NestedDeviceChainPanel through that class's protected constructor;
 * NestedDeviceChainPanelBase reports this type as its own.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

public class EmptyPanelAreaWidget extends DeviceChainPanelType {
  public EmptyPanelAreaWidget() {
    super("mixer_empty_panel_area_widget", 0);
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

  protected NestedDeviceChainPanel createPanelModel() {
    return new NestedDeviceChainPanel();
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
    return this.createPanelModel();
  }

  @Override
  protected CompositeWidget createCompositeWidget() {
    return this.createPanelModel();
  }

  @Override
  protected ModelObject createModelObject() {
    return this.createPanelModel();
  }
}
