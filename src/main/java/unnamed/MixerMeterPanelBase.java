/*
 * Ties a MixerMeterPanel to the MixerMeterWidget type held in ServiceRegistry. Every getXType
 * accessor returns that registry type. Every asX conversion, and clone as well, returns this
 * object cast to MixerMeterPanel through that type. initMeterBase is an empty hook that
 * MixerMeterPanel calls right after the channel panel setup.
 */
package unnamed;

import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;

public abstract class MixerMeterPanelBase extends ChannelPanel implements MixerMeterPanelSpec {
  protected MixerMeterPanelBase() {
  }

  protected final void initMeterBase() {
  }

  public MixerMeterPanel asMixerMeterPanel() {
    // The Java cast runs before the registry cast. A subclass of this base that is not a
    // MixerMeterPanel therefore fails with ClassCastException before the registry type is
    // consulted.
    return (MixerMeterPanel)ServiceRegistry.mixerMeterWidget().cast((CoreObject)(MixerMeterPanel)this);
  }

  public MixerMeterWidget getMixerMeterWidget() {
    return ServiceRegistry.mixerMeterWidget();
  }

  @Override
  public void checkInvariants() throws InvariantFailedException {
    // Only the ChannelPanel invariants are checked; this layer adds none.
    super.checkInvariants();
  }

  @Override
  public ChannelPanelType getChannelPanelType() {
    return this.getMixerMeterWidget();
  }

  @Override
  public ChannelPanel asChannelPanel() {
    return this.asMixerMeterPanel();
  }

  @Override
  public CoreObjectType getCoreObjectType() {
    return this.getMixerMeterWidget();
  }

  @Override
  public CoreObject asCoreObject() {
    return this.asMixerMeterPanel();
  }

  @Override
  public BaseNodeType getBaseNodeType() {
    return this.getMixerMeterWidget();
  }

  @Override
  public BaseNode asBaseNode() {
    return this.asMixerMeterPanel();
  }

  @Override
  public ContainerWidgetType getContainerWidgetType() {
    return this.getMixerMeterWidget();
  }

  @Override
  public ContainerWidget asContainerWidget() {
    return this.asMixerMeterPanel();
  }

  @Override
  public WidgetType getWidgetType() {
    return this.getMixerMeterWidget();
  }

  @Override
  public Widget asWidget() {
    return this.asMixerMeterPanel();
  }

  @Override
  public VisualNodeType getVisualNodeType() {
    return this.getMixerMeterWidget();
  }

  @Override
  public VisualNode asVisualNode() {
    return this.asMixerMeterPanel();
  }

  @Override
  public ModelObject asModelObject() {
    return this.asMixerMeterPanel();
  }

  @Override
  public ModelObjectType getModelObjectType() {
    return this.getMixerMeterWidget();
  }

  @Override
  public Object clone() {
    // Returns this same panel, not a new instance.
    return this.asMixerMeterPanel();
  }

}
