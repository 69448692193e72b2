/*
 * Binds a MixerMetersPanel to the MixerMetersWidget type held in ServiceRegistry. Every getXType
 * accessor, from the device chain panel type down to the model object type, returns that one
 * registry type. Every asX conversion, and clone, returns this object cast through it.
 * initMetersBase is an empty hook that MixerMetersPanel runs after the superclass chain setup.
 */
package unnamed;

import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;

public abstract class MixerMetersPanelBase extends DeviceChainPanel implements MixerMetersPanelSpec {
  protected MixerMetersPanelBase() {
  }

  protected final void initMetersBase() {
  }

  public MixerMetersPanel asMixerMetersPanel() {
    // The cast to MixerMetersPanel happens before the registry cast. A different subclass of this
    // base therefore fails there with ClassCastException.
    return (MixerMetersPanel)ServiceRegistry.mixerMetersWidget().cast((CoreObject)(MixerMetersPanel)this);
  }

  public MixerMetersWidget getMixerMetersWidget() {
    // Looked up from the registry on every call; no type reference is kept in a field.
    return ServiceRegistry.mixerMetersWidget();
  }

  @Override
  public void checkInvariants() throws InvariantFailedException {
    // No extra invariants are added at this level.
    super.checkInvariants();
  }

  @Override
  public DeviceChainPanelType getDeviceChainPanelType() {
    return this.getMixerMetersWidget();
  }

  @Override
  public DeviceChainPanel asDeviceChainPanel() {
    return this.asMixerMetersPanel();
  }

  @Override
  public CoreObjectType getCoreObjectType() {
    return this.getMixerMetersWidget();
  }

  @Override
  public CoreObject asCoreObject() {
    return this.asMixerMetersPanel();
  }

  @Override
  public InsetPanelType getInsetPanelType() {
    return this.getMixerMetersWidget();
  }

  @Override
  public InsetPanel asInsetPanel() {
    return this.asMixerMetersPanel();
  }

  @Override
  public CompositeWidgetType getCompositeWidgetType() {
    return this.getMixerMetersWidget();
  }

  @Override
  public CompositeWidget asCompositeWidget() {
    return this.asMixerMetersPanel();
  }

  @Override
  public ContainerWidgetType getContainerWidgetType() {
    return this.getMixerMetersWidget();
  }

  @Override
  public ContainerWidget asContainerWidget() {
    return this.asMixerMetersPanel();
  }

  @Override
  public WidgetType getWidgetType() {
    return this.getMixerMetersWidget();
  }

  @Override
  public Widget asWidget() {
    return this.asMixerMetersPanel();
  }

  @Override
  public VisualNodeType getVisualNodeType() {
    return this.getMixerMetersWidget();
  }

  @Override
  public VisualNode asVisualNode() {
    return this.asMixerMetersPanel();
  }

  @Override
  public ModelObject asModelObject() {
    return this.asMixerMetersPanel();
  }

  @Override
  public ModelObjectType getModelObjectType() {
    return this.getMixerMetersWidget();
  }

  @Override
  public Object clone() {
    // Returns this same panel through asMixerMetersPanel rather than a new one.
    return this.asMixerMetersPanel();
  }
}
