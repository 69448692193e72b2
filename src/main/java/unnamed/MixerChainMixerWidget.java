/*
 * Class descriptor for channel strips: it names the class, takes its superclass from
 * ServiceRegistry, adds a MetersVisibleProperty during defineProperties, and creates instances as
 * ChannelStripWidget objects that are not yet bound to a document.
 */
package unnamed;

public class MixerChainMixerWidget extends MixerChainWidget
{
    private MetersVisibleProperty visibleProperty;

    public MixerChainMixerWidget()
    {
      super("mixer_nested_device_chain_mixer_widget", 0);
    }

    protected MixerChainMixerWidget(String name, int i2)
    {
      super(name, i2);
    }

    @Override
    public void initializeSuperClass()
    {
      setSuperClass(ServiceRegistry.getMixerChainMixerWidgetSuperClass());
    }

    @Override
    public void defineProperties()
    {
      super.defineProperties();
      // getMeterProperty returns null until this runs, and AbstractToggleItem.createRef builds its
      // reference from that property.
      visibleProperty = createMeterProperty();
      addProperty(visibleProperty);
      visibleProperty.onSetup();
    }

    @Override
    public void finishDefinition()
    {
      super.finishDefinition();
    }

    protected ChannelStripWidget createStrip()
    {
      // Uses the plain constructor, so the strip has no document or content until initializeStrip
      // is called on it.
      ChannelStripWidget strip = new ChannelStripWidget();
      return strip;
    }

    @Override
    public boolean isAbstract()
    {
      return false;
    }

    @Override
    public String getPath()
    {
      return "core/track";
    }

    public final MetersVisibleProperty getMeterProperty()
    {
      return visibleProperty;
    }

    protected MetersVisibleProperty createMeterProperty()
    {
      return new MetersVisibleProperty();
    }

    @Override
    protected BaseNode createBaseNode() {
      return createStrip();
    }

    @Override
    protected com.drarovan.ramona.core.ModelObject createModelObject()
    {
      return createStrip();
    }
}
