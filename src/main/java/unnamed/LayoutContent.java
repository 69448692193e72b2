package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

/** Content placed in a layout: the base of widgets and of views laid out among them. */
public class LayoutContent {
    private boolean initialized;

    /** Checks the content's invariants; the base has none. */
    public void validateState() throws InvariantFailedException {
    }

    public void checkInvariants() throws InvariantFailedException {
        validateState();
    }

    public boolean isInitialized() {
        return initialized;
    }

    protected void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }
}
