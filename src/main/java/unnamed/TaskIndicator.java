/*
 * Made by create with no monitor; setMonitor stores one, and getMonitor returns it, or null until
 * one is set.
 */
package unnamed;

/** The indicator of the task monitor's background tasks; it holds the monitor and shows nothing itself. */
public class TaskIndicator extends UiElement {
    private TaskMonitor monitor;

    public static TaskIndicator create() {
        return new TaskIndicator();
    }

    public void setMonitor(TaskMonitor monitor) {
        this.monitor = monitor;
    }

    public TaskMonitor getMonitor() {
        return monitor;
    }
}
