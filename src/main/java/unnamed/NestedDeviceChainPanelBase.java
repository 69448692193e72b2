/*
 * Pairs a NestedDeviceChainPanel with the EmptyPanelAreaWidget type held in ServiceRegistry, whose
 * factory hooks create NestedDeviceChainPanel instances. Every getXType accessor, from the device
 * chain panel type to the model object type, returns that registry type. Every asX conversion, and
 * clone, returns this object cast through it. initNestedChainBase is an empty hook that
 * NestedDeviceChainPanel runs after the superclass setup.
 */
package unnamed;

import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;

public abstract class NestedDeviceChainPanelBase extends DeviceChainPanel implements NestedDeviceChainPanelSpec {
  protected NestedDeviceChainPanelBase() {
  }

  protected final void initNestedChainBase() {
  }

  public NestedDeviceChainPanel asNestedDeviceChainPanel() {
    // The Java cast to NestedDeviceChainPanel runs first. Another subclass of this base therefore
    // fails with ClassCastException before EmptyPanelAreaWidget's cast is reached.
    return (NestedDeviceChainPanel)ServiceRegistry.emptyPanelAreaWidget().cast((CoreObject)(NestedDeviceChainPanel)this);
  }

  public EmptyPanelAreaWidget getEmptyPanelAreaWidget() {
    // Fetched from the registry on every call rather than kept in a field.
    return ServiceRegistry.emptyPanelAreaWidget();
  }

  @Override
  public void checkInvariants() throws InvariantFailedException {
    // Adds no checks beyond those of DeviceChainPanel.
    super.checkInvariants();
  }

  @Override
  public DeviceChainPanelType getDeviceChainPanelType() {
    return this.getEmptyPanelAreaWidget();
  }

  @Override
  public DeviceChainPanel asDeviceChainPanel() {
    return this.asNestedDeviceChainPanel();
  }

  @Override
  public CoreObjectType getCoreObjectType() {
    return this.getEmptyPanelAreaWidget();
  }

  @Override
  public CoreObject asCoreObject() {
    return this.asNestedDeviceChainPanel();
  }

  @Override
  public InsetPanelType getInsetPanelType() {
    return this.getEmptyPanelAreaWidget();
  }

  @Override
  public InsetPanel asInsetPanel() {
    return this.asNestedDeviceChainPanel();
  }

  @Override
  public CompositeWidgetType getCompositeWidgetType() {
    return this.getEmptyPanelAreaWidget();
  }

  @Override
  public CompositeWidget asCompositeWidget() {
    return this.asNestedDeviceChainPanel();
  }

  @Override
  public ContainerWidgetType getContainerWidgetType() {
    return this.getEmptyPanelAreaWidget();
  }

  @Override
  public ContainerWidget asContainerWidget() {
    return this.asNestedDeviceChainPanel();
  }

  @Override
  public WidgetType getWidgetType() {
    return this.getEmptyPanelAreaWidget();
  }

  @Override
  public Widget asWidget() {
    return this.asNestedDeviceChainPanel();
  }

  @Override
  public VisualNodeType getVisualNodeType() {
    return this.getEmptyPanelAreaWidget();
  }

  @Override
  public VisualNode asVisualNode() {
    return this.asNestedDeviceChainPanel();
  }

  @Override
  public ModelObject asModelObject() {
    return this.asNestedDeviceChainPanel();
  }

  @Override
  public ModelObjectType getModelObjectType() {
    return this.getEmptyPanelAreaWidget();
  }

  @Override
  public Object clone() {
    // Returns this same panel through asNestedDeviceChainPanel, not a new object.
    return this.asNestedDeviceChainPanel();
  }
}
