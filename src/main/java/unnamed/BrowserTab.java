/*
 * Abstract description of one browser tab. Subclasses supply its name, key, content model, view
 * class and item views. Seven shared instances are held as static constants. The default methods
 * build the tab title from the name, list FILES_TAB as the only location type, and use the item
 * itself as its view.
 */
package unnamed;

public abstract class BrowserTab
{
	public abstract String getName();

	public abstract String getKey();

	public abstract BrowserModel createContent(BrowserSession session);

	public abstract Class getViewClass();

	public abstract BrowserItemView createItem(com.drarovan.flt.document.core.iface.DocumentAccess document, BrowserModel model);

	/**
	 * The browser an insert browser shows for one of its items: the device search of the document,
	 * in columns.
	 */
	public ColumnBrowser createItem(com.drarovan.flt.document.core.iface.DocumentModel document, BrowserItem item)
	{
		// A new DocumentState that carries just the document's file seeds a new device column
		// search session.
		DocumentState state = new DocumentState();
		state.setFile(document.getFile());
		return DeviceColumnSearchSession.create(state, new DeviceSearchSessionModel());
	}

	public String getTabTitle()
	{
		// The key is built from the tab name, so a tab named "files" reads
		// popup_browser.files.tab_name.
		return Localization.get("popup_browser." + getName() + ".tab_name");
	}

	public com.drarovan.flt.prefs.LocationType[] getLocationTypes()
	{
		// A new one-element array is built on each call, so a caller that changes it affects no
		// other caller.
		return new com.drarovan.flt.prefs.LocationType[]
		{
				com.drarovan.flt.prefs.LocationType.FILES_TAB
		};
	}

	public Widget createView(final BrowserItemView item)
	{
		return item;
	}

	public static final BrowserTab FILES_TAB = new FilesTab();
	public static final BrowserTab DEVICES_TAB = new DevicesTab();
	public static final BrowserTab PLUGINS_TAB = new PluginsTab();
	public static final BrowserTab SAMPLES_TAB = new SamplesTab();
	public static final BrowserTab PRESETS_TAB = new PresetsTab();
	public static final BrowserTab PROJECTS_TAB = new ProjectsTab();
	public static final BrowserTab CLIPS_TAB = new ClipsTab();
}
