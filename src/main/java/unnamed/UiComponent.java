/*
 * Adds a next-focus link to Component and lifecycle helpers that delegate to the inherited
 * methods.
 */
package unnamed;

/**
 * A widget that takes part in keyboard focus: tab moves on to its next focus.
 */
public abstract class UiComponent extends Component {
    private Widget nextFocus;

    public void setNextFocus(Widget next) {
        nextFocus = next;
    }

    public Widget getNextFocus() {
        return nextFocus;
    }

    /** Marks the component set up before its parts are built; release drops them again. */
    public void prepare() {
        // initialize runs only when isCreated is false, but finishInit runs on every call.
        if (!isCreated()) {
            initialize();
        }
        finishInit();
    }

    public void release() {
        removeAll();
        // Children are removed first, then the initialized flag is cleared.
        setInitialized(false);
    }

    public void setContent(ContentNode content) {
        // The cast selects the Widget overload. A ContentNode that is not a Widget throws
        // ClassCastException.
        setContent((Widget) content);
    }

    public void validate() throws com.drarovan.ramona.core.InvariantFailedException {
        checkInvariants();
    }
}
