/*
 * Button widget registered under a fixed identifier with 0 as its second constructor argument; its
 * device-widget and node factory hooks each build a new ClipAutomationMenu through newClipMenu, it
 * reports itself as disabled, and it belongs to the core/timeline category.
 */
package unnamed;

import com.drarovan.ramona.core.CoreObject;

public class ClipAutomationMenuButtonWidget extends MenuButtonWidgetBase
{
	public ClipAutomationMenuButtonWidget()
	{
		super("launcher_clip_automation_popup_menu_button_widget", 0);		
	}

	@Override
	public void updateContent()
	{
		// Feeds the registry's default menu model into the inherited updateContent overload.
		updateContent(ServiceRegistry.defaultMenuModel());
	}

	@Override
	public void onOpen()
	{
		super.onOpen();
	}
	
	@Override
	public void onClose()
	{
		super.onClose();
	}
	
	/**
	 * Uses the protected constructor, so create's setupMenu, finishCreation and validity assertion
	 * do not run here.
	 */
	protected ClipAutomationMenu newClipMenu()
	{
		return new ClipAutomationMenu();
	}
	
	@Override
	public boolean isEnabled()
	{
		return false;
	}
	
	@Override
	public String getCategory()
	{
		return "core/timeline";
	}
	
	@Override
	protected BaseNode createDeviceWidget()
	{
		return newClipMenu();
	}
	
	@Override
	protected CoreObject createNode()
	{
		return newClipMenu();
	}
	
}
