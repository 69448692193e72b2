/*
 * Type for the non-public mixer devices widget, registered under the path core/track with the
 * device chain widget type as its supertype. Instances, inset panels and content panels all come
 * from createTrackSlot, so each request yields a new MixerDeviceSlot.
 */
package unnamed;

import com.drarovan.ramona.core.ModelNode;

/**
 * Type of the mixer devices widget.
 */
public class MixerDevicesWidget extends DeviceChainWidgetClass
{
	public MixerDevicesWidget()
	{
		super("mixer_devices_widget", 0);
	}
    
    @Override
    public void initSuperType()
    {
        setSuperType(ServiceRegistry.getDeviceChainWidgetType());  
    }
    
    @Override
    public void initFields()
    {
        super.initFields();
    }
    
    @Override
    public void initMethods()
    {
        super.initMethods();
    }
    
	/**
	 * Overriding this one method changes the class that all three creators return.
	 */
	protected MixerDeviceSlot createTrackSlot()
	{
		return new MixerDeviceSlot();
	}

	
    @Override
    public boolean isPublicType()
    {
        return false;
    }

    
    @Override
    public String getPath()
    {
        return "core/track";
    }
    
	@Override
	protected InsetPanel createInsetPanel()
	{
		return createTrackSlot();
	}

	@Override
	protected ContentPanel createContentPanel()
	{
		return createTrackSlot();
	}
	
	@Override
	protected ModelNode createInstance()
	{
		return createTrackSlot();
	}
}
