/*
 * Abstract dialog base that answers each getter it overrides, and clone, with one of two objects:
 * the shared EventLengthDialogWidget from ServiceRegistry.dialogWidget(), or the EventLengthDialog
 * that widget's lookup maps this instance to. Every model-style getter returns the widget. Every
 * node-style getter, getDialogNode and clone return the looked-up dialog. Nothing is stored, so
 * each call repeats the registry access.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.InvariantFailedException;

public abstract class EventLengthDialogBase extends DialogBase implements DialogNodeProvider
{
	protected EventLengthDialogBase()
	{
	}

	/**
	 * Empty final hook; EventLengthDialog.setupDialog calls it after initDialog.
	 */
	protected final void initBase()
	{
	}

	/**
	 * Casts this to EventLengthDialog, so only an instance of that class can call this without a
	 * ClassCastException.
	 */
	public EventLengthDialog getDialog()
	{
		return (EventLengthDialog)ServiceRegistry.dialogWidget().lookup((EventLengthDialog)this);
	}
	
	public EventLengthDialogWidget getDialogWidget()
	{
		return ServiceRegistry.dialogWidget();
	}

	@Override
	public void checkInvariants() throws InvariantFailedException
	{
		super.checkInvariants();
	}

	@Override
	public DialogWidgetBase getStateModel()
	{
		return getDialogWidget();
	}
	
	@Override
	public DialogBase getDialogNode()
	{
		return getDialog();
	}
	
	@Override
	public BaseDocumentNode getSequenceModel()
	{
		return getDialogWidget();
	}
	
	@Override
	public CoreNode getWidgetNode()
	{
		return getDialog();
	}
	
	@Override
	public MenuModel getMenuModel()
	{
		return getDialogWidget();
	}
	
	@Override
	public PopupMenu getMenuNode()
	{
		return getDialog();
	}
	
	@Override
	public FieldModel getFieldModel()
	{
		return getDialogWidget();
	}
	
	@Override
	public FieldNode getFieldNode()
	{
		return getDialog();
	}
	
	@Override
	public MeterModel getMeterModel()
	{
		return getDialogWidget();
	}
	
	@Override
	public MeterNode getMeterNode()
	{
		return getDialog();
	}
	
	@Override
	public LaneModel getLaneModel()
	{
		return getDialogWidget();
	}
	
	@Override
	public LaneNode getLaneNode()
	{
		return getDialog();
	}
	
	@Override
	public TrackModel getTrackModel()
	{
		return getDialogWidget();
	}
	
	@Override
	public TrackNode getTrackNode()
	{
		return getDialog();
	}
	
	@Override
	public CoreObject getDeviceNode()
	{
		return getDialog();
	}
	
	@Override
	public DeviceModel getDeviceModel()
	{
		return getDialogWidget();
	}
	
	/**
	 * Returns the looked-up dialog rather than a copy made by super.clone().
	 */
	@Override
	public Object clone()
	{
		return getDialog();
	}
}
