/*
 * Type descriptor for the automation detail panel. Its factory hooks newFrame, newContainer and
 * newModelObject each build a new AutomationPanel. initMembers creates the
 * AutomationSequenceHandler, registers it and then initializes it. getSequenceHandler returns null
 * until initMembers has run, and AbstractAutomationWidget.createSequenceBinding reads the handler
 * through it.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

public class DetailAutomationControlWidget extends DetailPanelWidgetType {
	private AutomationSequenceHandler sequenceHandler;

	public DetailAutomationControlWidget() {
		super("detail_automation_control_widget", 0);
	}
	
	@Override
	public void initSuperTypes() {
		addSuperType(ServiceRegistry.detailAutomationControlSuperType());
	}

	@Override
	public void initMembers() {
		super.initMembers();
		// The field is assigned before addSequence and initSequence run, so getSequenceHandler
		// already returns the handler during those calls.
		sequenceHandler = createSequenceHandler();
		addSequence(sequenceHandler);
		sequenceHandler.initSequence();
	}

	@Override
	public void initComplete() {
		super.initComplete();
	}

	@Override
	public boolean isAbstractType() {
		return false;
	}
	
	@Override
	public String getName() {
		return "core/track";
	}

	protected AutomationPanel createPanel() {

		return new AutomationPanel();
	}
	
	/**
	 * Provides access to the sequence handler registered in {@link #initMembers()}.
	 *
	 * @return the sequence handler of this descriptor.
	 */
	public final AutomationSequenceHandler getSequenceHandler() {
		return sequenceHandler;
	}

	/**
	 * Called once from initMembers, so an override decides which handler the descriptor registers.
	 */
	protected AutomationSequenceHandler createSequenceHandler() {
		return new AutomationSequenceHandler();
	}
	
	@Override
	protected Frame newFrame() {
		return createPanel();
	}

	@Override
	protected Container newContainer() {
		return createPanel();
	}

	@Override
	protected ModelObject newModelObject() {
		return createPanel();
	}
}
