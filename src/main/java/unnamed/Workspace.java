package unnamed;

/** The user's workspace: what is open and selected beside the documents. */
public class Workspace {
    private final EventSelectionContext eventSelectionContext = new EventSelectionContext();

    public EventSelectionContext getEventSelectionContext() {
        return eventSelectionContext;
    }
}
