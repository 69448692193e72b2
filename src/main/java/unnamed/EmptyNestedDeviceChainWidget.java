/*
 * Concrete chain widget type named mixer_empty_nested_device_chain_widget, with the mixer chain
 * widget as its super type. Both its base node and model object hooks go through createChainModel,
 * so each call returns a new MatrixSlotWidget.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

public class EmptyNestedDeviceChainWidget extends MixerChainWidget {
  public EmptyNestedDeviceChainWidget() {
    super("mixer_empty_nested_device_chain_widget", 0);
  }

  @Override
  public void initSuperType() {
    this.setSuperType(ServiceRegistry.mixerChainWidget());
  }

  @Override
  public void initFields() {
    super.initFields();
  }

  @Override
  public void initReferences() {
    super.initReferences();
  }

  protected MatrixSlotWidget createChainModel() {
    return new MatrixSlotWidget();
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
    return this.createChainModel();
  }

  @Override
  protected ModelObject createModelObject() {
    return this.createChainModel();
  }
}
