package unnamed;

/**
 * Deferred check bound to one session. It does nothing if a master document is already set.
 */
class SlaveConnectionTimeout implements Runnable {

    final SlaveDocumentSession owner;

    SlaveConnectionTimeout(SlaveDocumentSession session) {
        owner = session;
    }

    // Reports a failure if no master document has been connected by the time this runs.
    @Override
    public void run() {
        if (owner.masterDocument == null) {
            owner.fail("Slave could not connect to master document after a short period of time.");
        }
    }
}
