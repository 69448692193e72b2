/*
 * Gives the automation lanes widget its typed views through two accessors. getLanesWidget casts
 * this object to AutomationLanesWidget and runs it through castInstance of the descriptor taken
 * from ServiceRegistry. getLanesRoot returns that descriptor. Every as... override, getTrackView
 * and clone return getLanesWidget, and every other typed getter returns getLanesRoot, so all of
 * them go through the registry lookup on each call.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelNode;
import com.drarovan.ramona.core.ModelObject;

public abstract class AbstractAutomationLanesBase extends TrackWidgetBase2 implements AutomationLanesApi {

	protected AbstractAutomationLanesBase() {
	}

	/**
	 * Empty step that AutomationLanesWidget.initLanes calls right after initTrackWidget; it sets
	 * no state.
	 */
	protected final void initLanesBase() {
	}
	
	/**
	 * Returns this instance as an AutomationLanesWidget, checked by its type descriptor.
	 * @return this instance as an AutomationLanesWidget.
	 */
	public AutomationLanesWidget getLanesWidget() {
		// The cast to AutomationLanesWidget happens before castInstance, so an instance of another
		// subclass throws ClassCastException at this point.
		return (AutomationLanesWidget)ServiceRegistry.automationLanesWidgetType().castInstance((ModelNode)(AutomationLanesWidget)this);
	}
	
	/**
	 * Returns the type descriptor of this widget.
	 * @return the AutomationLanesWidgetType descriptor.
	 */
	public AutomationLanesWidgetType getLanesRoot() {
		return ServiceRegistry.automationLanesWidgetType();
	}

	@Override
	public void checkInvariants() throws InvariantFailedException {
		super.checkInvariants();
	}
	
	@Override
	public TrackWidgetType getTypeDescriptor() {
		return getLanesRoot();
	}
	
	@Override
	public TrackWidgetBase2 getTrackView() {
		return getLanesWidget();
	}
	
	@Override
	public BaseDocumentNode getBaseDocumentNode() {
		return getLanesRoot();
	}
	
	@Override
	public ModelNode asModelNode() {
		return getLanesWidget();
	}
	
	@Override
	public TrackOrGroupWidgetType getTrackOrGroupWidgetType() {
		return getLanesRoot();
	}
	
	@Override
	public TrackOrGroupWidget asTrackOrGroupWidget() {
		return getLanesWidget();
	}
	
	@Override
	public ChannelWidget getChannelWidget() {
		return getLanesRoot();
	}
	
	@Override
	public TrackWidgetBase asTrackWidgetBase() {
		return getLanesWidget();
	}
	
	@Override
	public BaseSendWidget getBaseSendWidget() {
		return getLanesRoot();
	}
	
	@Override
	public BaseNode asBaseNode() {
		return getLanesWidget();
	}
	
	@Override
	public ViewNodeType getViewNodeType() {
		return getLanesRoot();
	}
	
	@Override
	public Widget asViewNode() {
		return getLanesWidget();
	}
	
	@Override
	public WidgetClass getWidgetType() {
		return getLanesRoot();
	}
	
	@Override
	public Widget asWidget() {
		return getLanesWidget();
	}
	
	@Override
	public ComponentType getComponentType() {
		return getLanesRoot();
	}
	
	@Override
	public Component asComponent() {
		return getLanesWidget();
	}
	
	@Override
	public ModelObject asModelObject() {
		return getLanesWidget();
	}
	
	@Override
	public ModelObjectType getModelObjectType() {
		return getLanesRoot();
	}
	
	@Override
	public Object clone() {
		// Returns the result of getLanesWidget, so clone creates nothing and skips super.clone.
		return getLanesWidget();
	}
	
}
