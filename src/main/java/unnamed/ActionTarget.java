package unnamed;

/** What a command action works on: it refreshes when the action runs, and runs as a button's action. */
public interface ActionTarget extends Runnable {

    void refresh();
}
