package unnamed;

/** Shows whether the task monitor runs a task, and the name of the task. */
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
