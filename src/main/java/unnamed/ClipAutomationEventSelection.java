/*
 * Lazily created single selection bound to the workspace's event selection context and identified
 * by its clip automation descriptor.
 */
package unnamed;

import com.drarovan.flt.app.Application;

public class ClipAutomationEventSelection extends EventSelectionBase {
  public static final EventSelectionDescriptor clipEventSelection = new EventSelectionDescriptor("clip_automation_event_selection", DEFAULT_SELECTION);
    
    private static ClipAutomationEventSelection instance;

    public static ClipAutomationEventSelection getInstance() {
        // The first call needs the Application's workspace to exist, since the instance is built
        // from its context. Later calls return the same object.
        if (instance == null) {
            instance = new ClipAutomationEventSelection(Application.getInstance().getWorkspace().getEventSelectionContext());
        }
        return instance;
    }
    
    private ClipAutomationEventSelection(EventSelectionContext eventSelectionContext) {
        super(eventSelectionContext);
    }

    @Override
    public EventSelectionDescriptor getEventSelectionDescriptor() {
        return clipEventSelection;
    }
    
}
