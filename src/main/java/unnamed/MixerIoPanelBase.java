/*
 * Ties a MixerIoPanel to the MixerIoWidget type held in ServiceRegistry. Each getXType accessor
 * along the hierarchy returns that one registry type. Each asX conversion returns this object cast
 * through that type, so every type query and conversion resolves to the same pair. initIoBase is
 * an empty hook that MixerIoPanel calls after the superclass chain setup.
 */
package unnamed;

import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;

public abstract class MixerIoPanelBase extends DeviceChainPanel implements MixerIoPanelSpec {
  protected MixerIoPanelBase() {
  }

  protected final void initIoBase() {
  }

  public MixerIoPanel asMixerIoPanel() {
    // The Java cast to MixerIoPanel runs first. A different subclass of this base therefore fails
    // with ClassCastException before the registry type's cast is reached.
    return (MixerIoPanel)ServiceRegistry.mixerIoWidget().cast((CoreObject)(MixerIoPanel)this);
  }

  public MixerIoWidget getMixerIoWidget() {
    return ServiceRegistry.mixerIoWidget();
  }

  @Override
  public void checkInvariants() throws InvariantFailedException {
    // Adds no checks of its own; only the superclass invariants are verified.
    super.checkInvariants();
  }

  @Override
  public DeviceChainPanelType getDeviceChainPanelType() {
    return this.getMixerIoWidget();
  }

  @Override
  public DeviceChainPanel asDeviceChainPanel() {
    return this.asMixerIoPanel();
  }

  @Override
  public CoreObjectType getCoreObjectType() {
    return this.getMixerIoWidget();
  }

  @Override
  public CoreObject asCoreObject() {
    return this.asMixerIoPanel();
  }

  @Override
  public InsetPanelType getInsetPanelType() {
    return this.getMixerIoWidget();
  }

  @Override
  public InsetPanel asInsetPanel() {
    return this.asMixerIoPanel();
  }

  @Override
  public CompositeWidgetType getCompositeWidgetType() {
    return this.getMixerIoWidget();
  }

  @Override
  public CompositeWidget asCompositeWidget() {
    return this.asMixerIoPanel();
  }

  @Override
  public ContainerWidgetType getContainerWidgetType() {
    return this.getMixerIoWidget();
  }

  @Override
  public ContainerWidget asContainerWidget() {
    return this.asMixerIoPanel();
  }

  @Override
  public WidgetType getWidgetType() {
    return this.getMixerIoWidget();
  }

  @Override
  public Widget asWidget() {
    return this.asMixerIoPanel();
  }

  @Override
  public VisualNodeType getVisualNodeType() {
    return this.getMixerIoWidget();
  }

  @Override
  public VisualNode asVisualNode() {
    return this.asMixerIoPanel();
  }

  @Override
  public ModelObject asModelObject() {
    return this.asMixerIoPanel();
  }

  @Override
  public ModelObjectType getModelObjectType() {
    return this.getMixerIoWidget();
  }

  @Override
  public Object clone() {
    // Returns this same panel through asMixerIoPanel, not a new instance.
    return this.asMixerIoPanel();
  }
}
