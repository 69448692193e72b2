/*
 * Type for the public track widget, registered under the path core/track, which adds the channel
 * field in initFields. The field comes from the protected createChannelDevice, so subclasses can
 * supply their own ChannelDevice.
 */
package unnamed;

public class ChannelWidget extends BaseSendWidget
{

	private ChannelDevice channelDevice;
	
	public ChannelWidget()
	{
		super("channel_widget", 0);
	}
	
	protected ChannelWidget(String path, int uuid)
	{
		super(path, uuid);
	}
    
    @Override
    public void initSuperType()
    {
        setSuperType(WidgetTypes.getTrackWidgetType());  
    }
    
    @Override
    public void initFields()
    {
        super.initFields();
        
        // The field is stored, added and then attached, so getChannelDevice returns null until
        // initFields has run.
        channelDevice = createChannelDevice();
        addField(channelDevice);
        channelDevice.onAttach();
    }
    
    @Override
    public void initMethods()
    {
        super.initMethods();
    }
    

    @Override
    public boolean isPublicType()
    {
        return true;
    }

    
    @Override
    public String getPath()
    {
        return "core/track";
    }
    
    public final ChannelDevice getChannelDevice()
	{
		return channelDevice;
	}
    
    protected ChannelDevice createChannelDevice()
	{
		return new ChannelDevice();
	}
}
