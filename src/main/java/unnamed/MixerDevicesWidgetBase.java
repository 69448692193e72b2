/*
 * Answers the model's type and self queries for the mixer devices widget. Each type getter returns
 * the registered mixer devices type from ServiceRegistry. The self getters (asModelObject,
 * asWidget, asInsetPanel and the others) return this object, cast to MixerDeviceSlot and passed
 * through that type's cast. The constructor, initialize and checkInvariants add nothing beyond the
 * superclass.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelNode;
import com.drarovan.ramona.core.ModelObject;

/**
 * Base class of the mixer devices widget.
 */
public abstract class MixerDevicesWidgetBase extends DeviceChainWidget implements MixerDevicesScope
{
	protected MixerDevicesWidgetBase()
	{
	}
	
	protected final void initialize()
	{
	}
	
	
	/**
	 * Resolves this widget through its registered type.
	 */
	public MixerDeviceSlot getMixerDevices()
	{
		// A subclass instance that is not a MixerDeviceSlot fails the Java cast with
		// ClassCastException before the registered type's cast runs.
		return (MixerDeviceSlot) ServiceRegistry.getMixerDevicesType().cast((ModelObject) (MixerDeviceSlot) this);
	}
	
	
	/**
	 * @return the registered type of the mixer devices widget.
	 */
	public MixerDevicesWidget getMixerDevicesProvider()
	{
		// The type is not cached here; each call asks ServiceRegistry again.
		return ServiceRegistry.getMixerDevicesType();
	}

	
    @Override
    public void checkInvariants() throws InvariantFailedException
    {
    	super.checkInvariants();
    }

	@Override
	public DeviceChainWidgetClass getDeviceChainType()
	{
		return getMixerDevicesProvider();
	}


	@Override
	public DeviceChainWidget asDeviceChainWidget()
	{
		return getMixerDevices();
	}
	
	
	@Override
	public BaseDocumentNode getObjectType()
	{
		return getMixerDevicesProvider();
	}


	@Override
	public ModelObject asModelObject()
	{
		return getMixerDevices();
	}


	@Override
	public InsetPanelType getInsetType()
	{
		return getMixerDevicesProvider();
	}


	@Override
	public InsetPanel asInsetPanel()
	{
		return getMixerDevices();
	}


	@Override
	public ContentPanelClass getContentType()
	{
		return getMixerDevicesProvider();
	}


	@Override
	public ContentPanel asContentPanel()
	{
		return getMixerDevices();
	}


	@Override
	public StyledWidgetClass getStyledType()
	{
		return getMixerDevicesProvider();
	}


	@Override
	public StyledWidget asStyledWidget()
	{
		return getMixerDevices();
	}


	@Override
	public WidgetClass getWidgetType()
	{
		return getMixerDevicesProvider();
	}


	@Override
	public Widget asWidget()
	{
		return getMixerDevices();
	}


	@Override
	public LayoutNodeClass getLayoutType()
	{
		return getMixerDevicesProvider();
	}


	@Override
	public LayoutNode asLayoutNode()
	{
		return getMixerDevices();
	}


	@Override
	public ModelNode asModelNode()
	{
		return getMixerDevices();
	}


	@Override
	public ModelNodeClass getNodeType()
	{
		return getMixerDevicesProvider();
	}


	@Override
	public Object clone()
	{
		return getMixerDevices();
	}

}
