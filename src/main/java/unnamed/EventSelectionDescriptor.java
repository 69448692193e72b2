/*
 * Holds a selection kind's name, its key in the context, and its flags.
 */
package unnamed;

/** Names one kind of event selection of a workspace, with its flags. */
public class EventSelectionDescriptor {
    private final String name;
    private final int flags;

    public EventSelectionDescriptor(String name, int flags) {
        this.name = name;
        this.flags = flags;
    }

    public String getName() {
        return name;
    }
}
