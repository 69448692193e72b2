/*
 * Base class descriptor for nested device chains: it names the class, takes its superclass from
 * ServiceRegistry, and creates its channel device through createChainFactory.
 */
package unnamed;

public class MixerChainWidget extends ChannelWidget{
	public MixerChainWidget()
    {
	    super("mixer_nested_device_chain_widget", 0);
    }

    protected MixerChainWidget(String name, int i)
    {
    	super(name, i);
    }

    @Override
    public void initializeSuperClass()
    {
      setSuperClass(ServiceRegistry.getMixerChainWidgetSuperClass());
    }

    @Override
    public void defineProperties()
    {
      super.defineProperties();
    }

    @Override
    public void finishDefinition()
    {
      super.finishDefinition();
    }

    @Override
    public String getPath()
    {
      return "core/track";
    }

    protected ChainDeviceResolver createChainFactory()
    {
      return new ChainDeviceResolver();
    }

    @Override
    protected ChannelDevice createChannelDevice() {
    	return createChainFactory();
    }

}
