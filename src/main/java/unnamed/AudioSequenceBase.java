/*
 * Abstract sequence widget base that answers each getter it overrides, and clone, with one of two
 * objects: the shared EmptyAudioSequenceWidget held by ServiceRegistry, or the ClipWidget that
 * this widget's lookup maps the current instance to. Model-style getters, the base widget, the
 * timeline lane and the marker track go through getEmptyWidget. Node-style getters, the parent
 * widget and clone go through getClipWidget. No state is kept here, so each call repeats the
 * registry access and reflects whatever the registry holds at that moment.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.InvariantFailedException;

public abstract class AudioSequenceBase extends WidgetBase implements SequenceProvider
{
	protected AudioSequenceBase()
	{
	}
	
	/**
	 * Casts this to ClipWidget before the lookup, so calling it on an instance that is not a
	 * ClipWidget throws ClassCastException; the lookup result is cast back to ClipWidget as well.
	 */
	public ClipWidget getClipWidget()
	{
		return (ClipWidget)ServiceRegistry.emptyWidget().lookup((ClipWidget)this);
	}
	
	/**
	 * Hands back the registry's widget itself; getClipWidget asks this same object to perform its
	 * lookup.
	 */
	public EmptyAudioSequenceWidget getEmptyWidget()
	{
		return ServiceRegistry.emptyWidget();
	}

	/**
	 * Adds no checks of its own; the invariants are whatever the superclass verifies.
	 */
	@Override
	public void checkInvariants() throws InvariantFailedException
	{
		super.checkInvariants();
	}

	@Override
	public SequenceWidget getBaseWidget()
	{
		return getEmptyWidget();
	}
	
	@Override
	public WidgetBase getParentWidget()
	{
		return getClipWidget();
	}
	
	@Override
	public BaseDocumentNode getSequenceModel()
	{
		return getEmptyWidget();
	}
	
	@Override
	public CoreNode getWidgetNode()
	{
		return getClipWidget();
	}
	
	@Override
	public TimelineWidget getTimelineLane()
	{
		return getEmptyWidget();
	}
	
	@Override
	public ClipNode getClipNode()
	{
		return getClipWidget();
	}
	
	@Override
	public MarkerTrackWidget getMarkerTrack()
	{
		return getEmptyWidget();
	}
	
	@Override
	public NoteWidget getNoteWidget()
	{
		return getClipWidget();
	}
	
	@Override
	public NoteModel getNoteModel()
	{
		return getEmptyWidget();
	}
	
	@Override
	public NoteNode getNoteNode()
	{
		return getClipWidget();
	}
	
	@Override
	public GridModel getGridModel()
	{
		return getEmptyWidget();
	}
	
	@Override
	public GridNode getGridNode()
	{
		return getClipWidget();
	}
	
	@Override
	public RangeModel getRangeModel()
	{
		return getEmptyWidget();
	}
	
	@Override
	public RangeNode getRangeNode()
	{
		return getClipWidget();
	}
	
	@Override
	public VelocityModel getVelocityModel()
	{
		return getEmptyWidget();
	}
	
	@Override
	public VelocityNode getVelocityNode()
	{
		return getClipWidget();
	}
	
	@Override
	public LoopModel getLoopModel()
	{
		return getEmptyWidget();
	}
	
	@Override
	public LoopNode getLoopNode()
	{
		return getClipWidget();
	}
	
	@Override
	public BaseSendWidget getTempoModel()
	{
		return getEmptyWidget();
	}
	
	@Override
	public BaseNode getTempoNode()
	{
		return getClipWidget();
	}
	
	@Override
	public MeterModel getMeterModel()
	{
		return getEmptyWidget();
	}
	
	@Override
	public MeterNode getMeterNode()
	{
		return getClipWidget();
	}
	
	@Override
	public LaneModel getLaneModel()
	{
		return getEmptyWidget();
	}
	
	@Override
	public LaneNode getLaneNode()
	{
		return getClipWidget();
	}
	
	@Override
	public TrackModel getTrackModel()
	{
		return getEmptyWidget();
	}
	
	@Override
	public TrackNode getTrackNode()
	{
		return getClipWidget();
	}
	
	@Override
	public CoreObject getDeviceNode()
	{
		return getClipWidget();
	}
	
	@Override
	public DeviceModel getDeviceModel()
	{
		return getEmptyWidget();
	}
	
	/**
	 * Returns the ClipWidget lookup result instead of calling super.clone(), and declares no
	 * CloneNotSupportedException.
	 */
	@Override
	public Object clone()
	{
		return getClipWidget();
	}
}
