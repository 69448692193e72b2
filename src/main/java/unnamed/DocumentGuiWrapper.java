/*
 * Pairs an open document with a synchronized list that collects its changes. close drops the
 * queue, so after closing the changeQueue field is null and any caller must check it before
 * submitting.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.flt.document.core.iface.Document;

/** What the user interface holds of one open document: the document and its queue of changes. */
public class DocumentGuiWrapper extends DocumentWrapper {
    /** The document's top-level changes, in the order they were handed in; null once closed. */
    ChangeQueue changeQueue = new ChangeQueue();

    public DocumentGuiWrapper(Document document) {
        super(document);
    }

    public void close() {
        changeQueue = null;
    }

    /** The changes waiting for the user interface to show them. */
    public static class ChangeQueue {
        private final List<DocumentChange> pending = new ArrayList<>();

        /**
         * Synchronized on the queue, so changes submitted from several threads are added one at a
         * time.
         */
        public synchronized void submit(DocumentChange change) {
            pending.add(change);
        }
    }
}
