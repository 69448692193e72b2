package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelNode;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.SequenceBinding;

/**
 * Abstract base for the automation detail panel. Type accessors return getControl and instance
 * accessors return getPanel, so all typed views lead to one panel.
 */
public abstract class AbstractAutomationWidget extends DetailPanelWidget implements DetailAutomationControlApi {
	/**
	 * Also written directly by AutomationSequenceHandler.setValue, which skips
	 * setAutomationSource.
	 */
	protected AutomationLaneSource automationSource = null;
	
	protected AbstractAutomationWidget() {
	
	}

	/**
	 * Sets the automation source for this component.
	 * 
	 * @param provider the automation source for this component
	 */
	protected final void setAutomationSource(AutomationLaneSource provider) {
		automationSource = provider;
	}
	
	/**
	 * Returns this instance as an AutomationPanel, checked by its type descriptor.
	 * @return this instance as an AutomationPanel.
	 */
	public AutomationPanel getPanel() {
		// The inner cast to AutomationPanel runs first, so any other runtime class fails with
		// ClassCastException before castInstance.
		return (AutomationPanel)ServiceRegistry.detailAutomationControlWidget().castInstance((ModelNode)(AutomationPanel)this);
	}	

	/**
	 * Returns the type descriptor of this widget.
	 * @return the DetailAutomationControlWidget descriptor.
	 */
	public DetailAutomationControlWidget getControl() {
		return ServiceRegistry.detailAutomationControlWidget();
	}	
	
	/**
	 * Binds this instance to the sequence handler of its type descriptor.
	 *
	 * @return a new binding for this instance.
	 */
	public SequenceBinding createSequenceBinding() {
		// Only valid while attached, and only assertions enforce this.
		assert isAttached();
		// Every call makes a new binding. AutomationSequenceHandler calls this for each view,
		// source and handle request.
		return new SequenceBinding(this, getControl().getSequenceHandler());
	}
	
	/**
	 * @return Returns the automationSource.
	 */
	public AutomationLaneSource getAutomationSource() {
		return automationSource;
	}
	
	@Override
	public void checkInvariants() throws InvariantFailedException {
		super.checkInvariants();
	}
	
	@Override
	public DetailPanelWidgetType getDetailPanelWidgetType() {
		return getControl();
	}
	
	@Override
	public DetailPanelWidget asDetailPanelWidget() {
		return getPanel();
	}
	
	@Override
	public BaseDocumentNode getBaseDocumentNode() {
		return getControl();
	}
	
	@Override
	public ModelNode asModelNode() {
		return getPanel();
	}
	
	@Override
	public FrameType getFrameType() {
		return getControl();
	}
	
	@Override
	public Frame asFrame() {
		return getPanel();
	}
	
	@Override
	public ContainerType getContainerType() {
		return getControl();
	}
	
	@Override
	public Container asContainer() {
		return getPanel();
	}
	
	@Override
	public ViewNodeType getViewNodeType() {
		return getControl();
	}
	
	@Override
	public Widget asViewNode() {
		return getPanel();
	}
	
	@Override
	public WidgetType getWidgetType() {
		return getControl();
	}
	
	@Override
	public Widget asWidget() {
		return getPanel();
	}
	
	@Override
	public ComponentType getComponentType() {
		return getControl();
	}
	
	@Override
	public Component asComponent() {
		return getPanel();
	}
	
	@Override
	public ModelObject asModelObject() {
		return getPanel();
	}
	
	@Override
	public ModelObjectType getModelObjectType() {
		return getControl();
	}
	
	/**
	 * clone builds no new object and returns whatever getPanel returns.
	 */
	@Override
	public Object clone() {
		return getPanel();
	}
	
}
