/*
 * Abstract menu base that answers each getter it overrides, and clone, with one of two objects:
 * the shared ClipAutomationMenuButtonWidget from ServiceRegistry.menuWidget(), or the
 * ClipAutomationMenu that widget's lookup maps this instance to. Model-style getters,
 * getStateNode, getMenuWidget and getTrackWidget return the button widget. Node-style getters, the
 * menu getters and clone return the looked-up menu. Nothing is stored, so each call repeats the
 * registry access.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.InvariantFailedException;

public abstract class ClipAutomationMenuBase extends MenuBase implements MenuProvider
{
	protected ClipAutomationMenuBase()
	{
	}
	
	/**
	 * Empty final hook; ClipAutomationMenu.setupMenu calls it after initMenu.
	 */
	protected final void initBase()
	{
	}
	
	/**
	 * Casts this to ClipAutomationMenu, so only an instance of that class can call this without a
	 * ClassCastException.
	 */
	public ClipAutomationMenu getMenu()
	{
		return (ClipAutomationMenu)ServiceRegistry.menuWidget().lookup((ClipAutomationMenu)this);
	}

	/**
	 * Returns the registry's shared button widget, not a ClipAutomationMenu.
	 */
	public ClipAutomationMenuButtonWidget getMenuNode()
	{
		return ServiceRegistry.menuWidget();
	}
	
	@Override
	public void checkInvariants() throws InvariantFailedException
	{
		super.checkInvariants();
	}

	@Override
	public MenuButtonWidgetBase getStateNode()
	{
		return getMenuNode();
	}
	
	@Override
	public MenuBase getStateMenu()
	{
		return getMenu();
	}
	
	@Override
	public BaseDocumentNode getSequenceModel()
	{
		return getMenuNode();
	}

	@Override
	public CoreNode getWidgetNode()
	{
		return getMenu();
	}

	@Override
	public MenuWidget getMenuWidget()
	{
		return getMenuNode();
	}

	@Override
	public TrackMenu getTrackMenu()
	{
		return getMenu();
	}

	@Override
	public TrackWidgetBase getTrackWidget()
	{
		return getMenuNode();
	}

	@Override
	public MenuNodeBase getClipMenu()
	{
		return getMenu();
	}

	@Override
	public BaseSendWidget getTempoModel()
	{
		return getMenuNode();
	}

	@Override
	public BaseNode getTempoNode()
	{
		return getMenu();
	}

	@Override
	public MeterModel getMeterModel()
	{
		return getMenuNode();
	}

	@Override
	public MeterNode getMeterNode()
	{
		return getMenu();
	}

	@Override
	public LaneModel getLaneModel()
	{
		return getMenuNode();
	}

	@Override
	public LaneNode getLaneNode()
	{
		return getMenu();
	}

	@Override
	public TrackModel getTrackModel()
	{
		return getMenuNode();
	}

	@Override
	public TrackNode getTrackNode()
	{
		return getMenu();
	}

	@Override
	public CoreObject getDeviceNode()
	{
		return getMenu();
	}

	@Override
	public DeviceModel getDeviceModel()
	{
		return getMenuNode();
	}

	/**
	 * Returns the looked-up menu rather than a copy made by super.clone().
	 */
	@Override
	public Object clone()
	{
		return getMenu();
	}
}
