/*
 * Registers each selection with its context during construction, so a subclass's
 * getEventSelectionDescriptor runs before that subclass's own fields are set.
 */
package unnamed;

/** A selection of events of one kind, registered with the selection context of its workspace. */
public abstract class EventSelectionBase {
    /** The flags of a selection with no special behaviour. */
    protected static final int DEFAULT_SELECTION = 0;

    protected final EventSelectionContext context;

    protected EventSelectionBase(EventSelectionContext context) {
        this.context = context;
        context.add(this);
    }

    public abstract EventSelectionDescriptor getEventSelectionDescriptor();
}
