/*
 * Keeps the folder path that files are written to. setDestinationPath records the old and new path
 * for undo, then stores the new one. setDefaultDestinationPath stores without recording, and it is
 * what the PATH accessor calls when a recorded change is replayed, so a replay is not recorded
 * again.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StringValue;

/** An object that keeps a destination path, the folder its files are written to. */
public class DestinationPathOwner extends ChangeContext {
    private static final DestinationPathSetting DESTINATION_PATH = new DestinationPathSetting();
    private static final ValueAccess PATH = access(DestinationPathOwner::getDestinationPath,
            DestinationPathOwner::setDefaultDestinationPath);

    private final ListenerList listeners = new ListenerList();
    String destinationPath;

    public String getDestinationPath() {
        return destinationPath;
    }

    /** Sets the path; the change is recorded so it can be undone. */
    public void setDestinationPath(String path) {
        recordChange(PATH, this, destinationPath, path);
        setDefaultDestinationPath(path);
    }

    /** Sets the path with no record; the listeners are told. */
    public void setDefaultDestinationPath(String path) {
        String old = destinationPath;
        destinationPath = path;
        // Listeners are told on every call, including one that sets the same path again, and are
        // given the new path and the old.
        listeners.fireValueChanged(this, path, old);
    }

    public StringValue getDestinationPathValue() {
        return new StringValue(this, DESTINATION_PATH);
    }

    public void addDestinationPathListener(ChangeListener listener) {
        listeners.addListener(listener);
    }

    public void removeDestinationPathListener(ChangeListener listener) {
        listeners.removeListener(listener);
    }
}
