/*
 * Abstract property base that answers each getter it overrides, and clone, with one of two
 * objects: the shared PropertyWidget from ServiceRegistry.propertyWidget(), or the
 * LauncherClipProperty that widget's lookup maps this instance to. Model-style getters and
 * getTrackWidget return the widget. Node-style getters, getClipMenu and clone return the looked-up
 * property. Nothing is stored, so each call repeats the registry access.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.InvariantFailedException;

public abstract class LauncherClipBase extends MenuNodeBase implements PropertyProvider
{
	protected LauncherClipBase()
	{
	}

	/**
	 * Empty final hook; LauncherClipProperty.setupProperty calls it after initProperty.
	 */
	protected final void initBase()
	{
	}

	/**
	 * Casts this to LauncherClipProperty, so only an instance of that class can call this without
	 * a ClassCastException.
	 */
	public LauncherClipProperty getProperty()
	{
		return (LauncherClipProperty)ServiceRegistry.propertyWidget().lookup((LauncherClipProperty)this);
	}
	
	public PropertyWidget getPropertyNode()
	{
		return ServiceRegistry.propertyWidget();
	}

	@Override
	public void checkInvariants() throws InvariantFailedException
	{
		super.checkInvariants();
	}

	@Override
	public TrackWidgetBase getTrackWidget()
	{
		return getPropertyNode();
	}

	@Override
	public MenuNodeBase getClipMenu()
	{
		return getProperty();
	}
	
	@Override
	public BaseDocumentNode getSequenceModel()
	{
		return getPropertyNode();
	}
	
	@Override
	public CoreNode getWidgetNode()
	{
		return getProperty();
	}

	@Override
	public BaseSendWidget getTempoModel()
	{
		return getPropertyNode();
	}

	@Override
	public BaseNode getTempoNode()
	{
		return getProperty();
	}


	@Override
	public MeterModel getMeterModel()
	{
		return getPropertyNode();
	}

	@Override
	public MeterNode getMeterNode()
	{
		return getProperty();
	}

	@Override
	public LaneModel getLaneModel()
	{
		return getPropertyNode();
	}

	@Override
	public LaneNode getLaneNode()
	{
		return getProperty();
	}

	@Override
	public TrackModel getTrackModel()
	{
		return getPropertyNode();
	}

	@Override
	public TrackNode getTrackNode()
	{
		return getProperty();
	}

	@Override
	public CoreObject getDeviceNode()
	{
		return getProperty();
	}

	@Override
	public DeviceModel getDeviceModel()
	{
		return getPropertyNode();
	}

	@Override
	public Object clone()
	{
		return getProperty();
	}
}
