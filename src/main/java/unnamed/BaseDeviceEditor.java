/*
 * Gives device peers one typed view of their device. Every element, data object and peer accessor
 * returns the device resolved through the core device service, and every descriptor accessor
 * returns that service itself. getCurrentState reads the inherited state through super and casts
 * it to a device state, so the override does not call itself. clone hands back the resolved device
 * rather than building a copy.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.DeviceState;

/** Abstract base of device peers that resolves the typed device and its service. */
public abstract class BaseDeviceEditor extends DevicePeer implements DeviceAccess
{

	protected BaseDeviceEditor()
	{
		super();
	}
	

	/** 
	 * Returns the device service.
	 */
    public DeviceService getDeviceService()
	{
		return FloatCore.deviceService();
	}

	
	@Override
    public com.drarovan.ramona.core.Peer getCurrentState()
	{
		return getDeviceState();
	}
	

	@Override
    public DevicePeerDescriptor getElementDescriptor()
	{
		return getDeviceService();
	}
	

	public Device getDevice()
	{
		// Casting this to Device throws a ClassCastException unless the concrete subclass is a
		// Device. The device is resolved again on every call, not cached.
		return (Device)FloatCore.deviceService().resolve((com.drarovan.ramona.core.DataObject)(Device)this);
	}


	@Override
    public DevicePeer getElement()
	{
		return getDevice();
	}
	
	
	@Override
    public DataObjectDescriptor getDataObjectDescriptor()
	{
		return getDeviceService();
	}
	
	
	@Override
    public com.drarovan.ramona.core.DataObject getDataObject()
	{
		return getDevice();
	}
	

	@Override
    public DeviceElementDescriptor getDeviceElementDescriptor()
    {
        return getDeviceService();
    }
	
	@Override
    public DeviceElement getDeviceElement()
    {
        return getDevice();
    }

	
	@Override
    public com.drarovan.ramona.core.Peer getPeer()
	{
		return getDevice();
	}
	
	
	@Override
    public PeerDescriptor getPeerDescriptor()
	{
		return getDeviceService();
	}
	
	
	/**
	 * Returns the device state. 
	 */
    public DeviceState getDeviceState()
    {
        return (DeviceState)super.getCurrentState();
    }

    /**
	 * Returns the resolved device instead of a copy.
	 */
	@Override
	public Object clone()
	{
		return getDevice();
	}


}
