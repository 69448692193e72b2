/*
 * Runnable that, when run, flushes the target held by its owner.
 */
package unnamed;

class FlushTask implements Runnable {
    FlushTask(final Owner3 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.target.flush();
    }

    final Owner3 owner;
}
