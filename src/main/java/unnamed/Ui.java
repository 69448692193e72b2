/*
 * Provides a single event loop and a static table of translated texts. dispatch runs a handler
 * under the loop's lock and records the calling thread and the event while the handler runs.
 * isDispatchThread compares against the last thread that dispatched.
 */
package unnamed;

/**
 * The user interface's event loop: the thread that dispatches events and the event it dispatches
 * now; and the translation of the interface's texts.
 */
public final class Ui {
    private static final Ui LOOP = new Ui();
    private static final java.util.Map<String, String> texts = new java.util.HashMap<>();
    private Thread dispatchThread;
    private InputEvent currentEvent;

    private Ui() {
    }

    public static Ui getEventLoop() {
        return LOOP;
    }

    /** Dispatches the event on this thread, which becomes the dispatch thread. */
    public synchronized void dispatch(InputEvent event, Runnable handler) {
        // The last thread to dispatch becomes the dispatch thread, and it stays recorded after
        // dispatch returns.
        dispatchThread = Thread.currentThread();
        currentEvent = event;
        try {
            handler.run();
        } finally {
            // The event is cleared even when the handler throws, so outside a dispatch
            // getCurrentEvent returns null.
            currentEvent = null;
        }
    }

    public InputEvent getCurrentEvent() {
        return currentEvent;
    }

    /** Whether this is the dispatch thread; before any event, the thread the application started on. */
    public boolean isDispatchThread() {
        // Before any dispatch this defers to the application's own check. When there is no
        // application, every thread counts as the dispatch thread.
        if (dispatchThread == null) {
            com.drarovan.flt.app.Application app = com.drarovan.flt.app.Application.getInstance();
            return app == null || app.isOnUiThread();
        }
        return Thread.currentThread() == dispatchThread;
    }

    /** The text of the key; a key with no translation reads as null, a plain text as itself. */
    public static String translate(String key) {
        if (texts.containsKey(key)) {
            return texts.get(key);
        }
        // For a key missing from the table, one that contains a space is taken as ready text, so
        // "Save file" stays as it is. One without a space, such as "save", yields null.
        return key.contains(" ") ? key : null;
    }
}
