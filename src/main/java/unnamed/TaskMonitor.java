/*
 * Tracks the names of running tasks in a list guarded by the monitor's lock; begin and end change
 * the list and fire a change event carrying this monitor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Keeps the names of the background tasks that run, and tells its listeners when they change. */
public class TaskMonitor {
    private final List<String> running = new ArrayList<>();
    private final ListenerList listeners = new ListenerList();

    public synchronized void begin(String task) {
        running.add(task);
        listeners.fireEvent(this);
    }

    public synchronized void end(String task) {
        // Removes one matching entry only, so a name begun twice needs two ends; ending an unknown
        // name fires nothing.
        if (running.remove(task)) {
            listeners.fireEvent(this);
        }
    }

    public void addListener(ChangeListener listener) {
        listeners.addListener(listener);
    }

    public void removeListener(ChangeListener listener) {
        listeners.removeListener(listener);
    }
}
