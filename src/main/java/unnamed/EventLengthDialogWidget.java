/*
 * Dialog widget registered under a fixed identifier whose base-node, popup-menu, field-widget and
 * node factory hooks each build a new EventLengthDialog through createDialog; content updates use
 * ComplexWidgets.getListWidget(), and it belongs to the core/timeline category.
 */
package unnamed;

import com.drarovan.ramona.core.CoreObject;

public class EventLengthDialogWidget extends DialogWidgetBase
{
	public EventLengthDialogWidget()
	{
		super("event_length_dialog_widget", 0);		
	}

	@Override
	public void updateContent()
	{
		updateContent(ComplexWidgets.getListWidget());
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
	 * Uses the protected constructor, so create's setupDialog, finishCreation and validity
	 * assertion do not run here.
	 */
	protected EventLengthDialog createDialog()
	{
		return new EventLengthDialog();
	}
	
	@Override
	public String getCategory()
	{
		return "core/timeline";
	}
	
	@Override
	protected DialogBase createBaseNode()
	{
		return createDialog();
	}
	
	@Override
	protected PopupMenu createPopupMenu()
	{
		return createDialog();
	}
	
	@Override
	protected FieldNode createFieldWidget()
	{
		return createDialog();
	}
	
	@Override
	protected CoreObject createNode()
	{
		return createDialog();
	}
	
}
