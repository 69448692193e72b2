package unnamed;

/** What a command action works on: it refreshes when the action runs. */
public interface ActionTarget {

    void refresh();
}
