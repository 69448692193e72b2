/*
 * Gives the track header overview widget its typed views through two accessors. getHeader casts
 * this object to TrackAutomationHeader and passes it through castInstance of the descriptor looked
 * up in ServiceRegistry. getOverview returns that descriptor. Every as... override, getTrackView
 * and clone return getHeader, and every other getter here returns getOverview, so both groups
 * depend on the registry supplying the descriptor. checkInvariants only delegates to the
 * superclass.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelNode;
import com.drarovan.ramona.core.ModelObject;

public abstract class AbstractArrangerWidget extends TrackWidgetBase2 implements ArrangerTrackHeaderOverviewApi {

	protected AbstractArrangerWidget() {
	}

	/**
	 * Empty initialization step with a fixed place in a subclass's init sequence; it adds no
	 * state.
	 */
	protected final void initBase() {
	}
	
	/**
	 * Returns this instance as a TrackAutomationHeader, checked by its type descriptor.
	 * @return this instance as a TrackAutomationHeader.
	 */
	public TrackAutomationHeader getHeader() {
		// The Java cast to TrackAutomationHeader runs first, so an instance of any other subclass
		// fails here with ClassCastException before castInstance is reached; the result of
		// castInstance is then cast back to the return type.
		return (TrackAutomationHeader)ServiceRegistry.arrangerTrackHeaderOverviewWidget().castInstance((ModelNode)(TrackAutomationHeader)this);
	}
	
	/**
	 * Returns the type descriptor of this widget.
	 * @return the ArrangerTrackHeaderOverviewWidget descriptor.
	 */
	public ArrangerTrackHeaderOverviewWidget getOverview() {
		return ServiceRegistry.arrangerTrackHeaderOverviewWidget();
	}

	@Override
	public void checkInvariants() throws InvariantFailedException {
		super.checkInvariants();
	}
	
	@Override
	public TrackWidgetType getTypeDescriptor() {
		return getOverview();
	}
	
	@Override
	public TrackWidgetBase2 getTrackView() {
		return getHeader();
	}
	
	@Override
	public BaseDocumentNode getBaseDocumentNode() {
		return getOverview();
	}
	
	@Override
	public ModelNode asModelNode() {
		return getHeader();
	}
	
	@Override
	public TrackOrGroupWidgetType getTrackOrGroupWidgetType() {
		return getOverview();
	}
	
	@Override
	public TrackOrGroupWidget asTrackOrGroupWidget() {
		return getHeader();
	}
	
	@Override
	public ChannelWidget getChannelWidget() {
		return getOverview();
	}
	
	@Override
	public TrackWidgetBase asTrackWidgetBase() {
		return getHeader();
	}
	
	@Override
	public BaseSendWidget getBaseSendWidget() {
		return getOverview();
	}
	
	@Override
	public BaseNode asBaseNode() {
		return getHeader();
	}
	
	@Override
	public ViewNodeType getViewNodeType() {
		return getOverview();
	}
	
	@Override
	public Widget asViewNode() {
		return getHeader();
	}
	
	@Override
	public WidgetClass getWidgetType() {
		return getOverview();
	}
	
	@Override
	public Widget asWidget() {
		return getHeader();
	}
	
	@Override
	public ComponentType getComponentType() {
		return getOverview();
	}
	
	@Override
	public Component asComponent() {
		return getHeader();
	}
	
	@Override
	public ModelObject asModelObject() {
		return getHeader();
	}
	
	@Override
	public ModelObjectType getModelObjectType() {
		return getOverview();
	}
	
	@Override
	public Object clone() {
		// No new object is allocated and super.clone is never called; the caller gets the same
		// result as getHeader.
		return getHeader();
	}
	
}
