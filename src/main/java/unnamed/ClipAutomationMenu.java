/*
 * Concrete clip automation menu; create constructs it, runs setupMenu with clip, track and editor,
 * then finishes creation and asserts validity.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentElement;

public class ClipAutomationMenu extends ClipAutomationMenuBase
{
	
	public static ClipAutomationMenu create(DocumentElement clip, TrackContext track, DetailEditor editor)
	{
		final ClipAutomationMenu menu = new ClipAutomationMenu();
		menu.setupMenu(clip, track, editor);
		menu.finishCreation();
		assert menu.isValid();
		return menu;
	}
	
	protected ClipAutomationMenu()
	{
	}

	/**
	 * initMenu runs before initBase, which is empty in ClipAutomationMenuBase.
	 */
	protected final void setupMenu(DocumentElement clip, TrackContext track, DetailEditor editor)
	{
		initMenu(clip, track, editor);
		initBase();
	}
}
