/*
 * An immutable pair of a send's routing target and the runnable that deletes the send, both fixed
 * at construction.
 */
package unnamed;

/** A send of a channel as a menu lists it: where it sends to, and the action that deletes it. */
public class SendEntry {
    private final SendRouting target;
    private final Runnable deleteAction;

    public SendEntry(SendRouting target, Runnable deleteAction) {
        this.target = target;
        this.deleteAction = deleteAction;
    }

    public SendRouting getTarget() {
        return target;
    }

    public Runnable getDeleteAction() {
        return deleteAction;
    }
}
