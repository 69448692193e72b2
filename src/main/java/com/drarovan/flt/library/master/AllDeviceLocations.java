/*
 * Builds the browser entry that stands for all device locations, named "All Device Locations" with
 * the all.svg icon. create runs init and then finishConstruction, and every copy is a freshly
 * created instance.
 */
package com.drarovan.flt.library.master;

public class AllDeviceLocations extends DeviceLocationBase
{
	public static AllDeviceLocations create()
	{
		AllDeviceLocations m = new AllDeviceLocations();
		m.init();
		m.finishConstruction();
		assert m.isConstructed();
		return m;
	}
	
	protected AllDeviceLocations()
	{
	}
	
	protected final void init()
	{
		super.initName("All Device Locations");
		completeSetup();
	}
	
	@Override
	public String getIconPath()
	{
		return "icons/filetypes/all.svg";
	}

	@Override
	public BrowserEntry copyEntry()
	{
		return create();
	}
	
	@Override
	public BrowserItem copyItem()
	{
		return copyEntry();
	}
}
