/*
 * Sequence descriptor owned by the DetailAutomationControlWidget type that works on
 * AutomationPanel instances. setValue writes the panel's automationSource field directly. getValue
 * reads the panel's getContext. getSequenceView, getSequenceSource and getSequenceHandle each
 * return what the panel's createSequenceBinding gives for that call. The descriptor is neither
 * serialized nor observable, so its value is not written to files and not watched for changes.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.SequenceBinding;
import com.drarovan.ramona.core.SequenceHandle;
import com.drarovan.ramona.core.SequenceSource;
import com.drarovan.ramona.core.SequenceView;

public class AutomationSequenceHandler extends SequenceDescriptor {
	
	public AutomationSequenceHandler() {
		super("automation_sequence", 0, false);
	}


	@Override
	public ModelType getOwnerType() {

	return ServiceRegistry.detailAutomationControlWidget();		
	}

	@Override
	public void setValue(ModelObject instance, Object automationSource) {
		assert instance != null;
		AutomationPanel instance_AutomationPanel = (AutomationPanel) instance;
		// The argument is cast without a check, so a value that is not an AutomationLaneSource
		// throws ClassCastException, while null is stored as is.
		instance_AutomationPanel.automationSource = (AutomationLaneSource) automationSource;
	}

	@Override 
	public Object getValue(ModelObject instance) {
		assert instance != null;
		AutomationPanel instance_AutomationPanel = (AutomationPanel) instance;
		// The value comes from getContext, not from the automationSource field that setValue
		// assigns.
		return instance_AutomationPanel.getContext();
	}
	
	@Override
	public boolean isSerialized() {
		return false;
	}

	@Override
	public boolean isObservable() {
		return false;
	}

	public SequenceBinding create(ModelObject instance) {
		assert instance != null;
		AutomationPanel instance_AutomationPanel = (AutomationPanel) instance;
		return instance_AutomationPanel.createSequenceBinding();
	}
	
	/**
	 * Empty hook that DetailAutomationControlWidget.initMembers calls once, right after
	 * registering this handler.
	 */
	protected void initSequence() {
	}

	@Override
	public SequenceView getSequenceView(ModelObject instance) {
		return create(instance);
	}

	@Override
	public SequenceSource getSequenceSource(ModelObject instance) {
		return create(instance);
	}

	@Override
	public SequenceHandle getSequenceHandle(ModelObject instance) {
		return create(instance);
	}
}
