/*
 * Boolean property descriptor named are_meters_visible that maps onto the enabled flag of a
 * ChannelStripWidget; MixerChainMixerWidget creates it, and its owner class comes from
 * ServiceRegistry. Each method casts its target to ChannelStripWidget and delegates to
 * AbstractToggleItem.
 */
package unnamed;

public class MetersVisibleProperty extends BaseBooleanProperty {

    public MetersVisibleProperty()
    {
      super("are_meters_visible", 0, false, true);
    }

    // Setter
    @Override
    public void setStoredValue(com.drarovan.ramona.core.ModelObject target, boolean value)
    {
      // Writes enabled directly, skipping onEnabledChanged and the value listeners that
      // applyEnabled would run.
      assert target != null;
      ((ChannelStripWidget)target).enabled = value;
    }

    // Getter
    @Override
    public boolean getValue(com.drarovan.ramona.core.ModelObject target)
    {
      assert target != null;
      return ((ChannelStripWidget)target).isEnabled();
    }

    @Override
    public void setValue(com.drarovan.ramona.core.ModelObject target, boolean value)
    {
      // setValue and applyValue both end in applyEnabled, and neither path opens an EditRecorder
      // bracket.
      assert target != null;
      ((ChannelStripWidget)target).setEnabled(value);
    }

    @Override
    public void applyValue(com.drarovan.ramona.core.ModelObject target, boolean value)
    {
      assert target != null;
      ((ChannelStripWidget)target).applyEnabled(value);
    }

    public com.drarovan.ramona.core.BooleanReference getMeterState(com.drarovan.ramona.core.ModelObject target)
    {
      assert target != null;
      // createRef pairs the strip with the MetersVisibleProperty its class registered in
      // defineProperties.
      return ((ChannelStripWidget)target).createRef();
    }

    @Override
    public PropertyDefault getOwnerClass()
    {
        return ServiceRegistry.getMixerChainMixerWidget();
    }

    public void addListener(com.drarovan.ramona.core.ModelObject target, ValueListener listener)
    {
      assert target != null;
      ((ChannelStripWidget)target).addValueListener(listener);
    }

    public void removeListener(com.drarovan.ramona.core.ModelObject target, ValueListener listener)
    {
      assert target != null;
      ((ChannelStripWidget)target).removeValueListener(listener);
    }

    protected void onSetup()
    {
    }

    @Override
    public com.drarovan.ramona.core.PropertyReference getPropertyReference(com.drarovan.ramona.core.ModelObject target)
    {
      // Every reference getter answers with a new BooleanReference from createRef.
      return getMeterState(target);
    }

    public com.drarovan.ramona.core.ReadableReference getReadableReference(com.drarovan.ramona.core.ModelObject target)
    {
        return getMeterState(target);
    }

    @Override
    public com.drarovan.ramona.core.ObservableReference getObservableReference(com.drarovan.ramona.core.ModelObject target)
    {
        return getMeterState(target);
    }
}
