/*
 * Gives the track gap row widget its typed views. getTrackGapWidget casts this object to
 * TrackGapWidget and passes it through castInstance of the HeaderTrackGapWidget descriptor from
 * ServiceRegistry. getHeaderWidget returns that descriptor. The as... overrides and clone return
 * getTrackGapWidget, and the type and descriptor getters return getHeaderWidget.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelNode;
import com.drarovan.ramona.core.ModelObject;

public abstract class AbstractTrackGapWidget extends ArrangerRowWidget implements HeaderTrackGapApi {

	protected AbstractTrackGapWidget() {
	}

	/**
	 * Empty step that TrackGapWidget.initGap calls after initRow.
	 */
	protected final void initTrackGap() {
	}
	
	/**
	 * Returns this instance as a TrackGapWidget, checked by its type descriptor.
	 * @return this instance as a TrackGapWidget.
	 */
	public TrackGapWidget getTrackGapWidget() {
		// Casting this to TrackGapWidget before castInstance means any other subclass throws
		// ClassCastException here.
		return (TrackGapWidget)ServiceRegistry.headerTrackGapWidget().castInstance((ModelNode)(TrackGapWidget)this);
	}
	
	/**
	 * Returns the type descriptor of this widget.
	 * @return the HeaderTrackGapWidget descriptor.
	 */
	public HeaderTrackGapWidget getHeaderWidget() {
		return ServiceRegistry.headerTrackGapWidget();
	}

	@Override
	public void checkInvariants() throws InvariantFailedException {
		super.checkInvariants();
	}
	
	@Override
	public ArrangerRowWidgetType getArrangerRowWidgetType() {
		return getHeaderWidget();
	}
	
	@Override
	public ArrangerRowWidget asArrangerRowWidget() {
		return getTrackGapWidget();
	}
	
	@Override
	public BaseDocumentNode getBaseDocumentNode() {
		return getHeaderWidget();
	}
	
	@Override
	public ModelNode asModelNode() {
		return getTrackGapWidget();
	}
	
	@Override
	public BaseSendWidget getBaseSendWidget() {
		return getHeaderWidget();
	}
	
	@Override
	public BaseNode asBaseNode() {
		return getTrackGapWidget();
	}
	
	@Override
	public ViewNodeType getViewNodeType() {
		return getHeaderWidget();
	}
	
	@Override
	public Widget asViewNode() {
		return getTrackGapWidget();
	}
	
	@Override
	public WidgetType getWidgetType() {
		return getHeaderWidget();
	}
	
	@Override
	public Widget asWidget() {
		return getTrackGapWidget();
	}
	
	@Override
	public ComponentType getComponentType() {
		return getHeaderWidget();
	}
	
	@Override
	public Component asComponent() {
		return getTrackGapWidget();
	}
	
	@Override
	public ModelObject asModelObject() {
		return getTrackGapWidget();
	}
	
	@Override
	public ModelObjectType getModelObjectType() {
		return getHeaderWidget();
	}
	
	@Override
	public Object clone() {
		// Hands back getTrackGapWidget without allocating, so the clone is not a separate object.
		return getTrackGapWidget();
	}
	
}
