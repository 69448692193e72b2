/*
 * Runnable that passes its stored change to the owner wrapper's change queue, but only when that
 * queue exists and the change has no parent.
 */
package unnamed;

class ClipChangeTask implements Runnable {
    public ClipChangeTask(DocumentGuiWrapper handle, DocumentChange task) {
        this.owner = handle;
        this.change = task;
    }

    @Override
    public void run() {
        if (owner.changeQueue != null && change.getParent() == null) {
            owner.changeQueue.submit(change);
        }
    }

    private final DocumentChange change;
    final DocumentGuiWrapper owner;
}
