/*
 * Walks up from a node through ChangeContext parents until it reaches a Document.
 */
package com.drarovan.ramona.core;

/** Finds the document a node belongs to. */
public final class Documents {
    private Documents() {
    }

    /** The node itself or the first of its parents that is a document, or null where it belongs to none. */
    public static Object getDocument(Node node) {
        Object current = node;
        while (current != null) {
            if (current instanceof com.drarovan.flt.document.core.iface.Document) {
                return current;
            }
            // Only a ChangeContext exposes a parent here. A node that is neither a Document nor a
            // ChangeContext ends the walk with null.
            current = current instanceof ChangeContext ? ((ChangeContext) current).getParent() : null;
        }
        return null;
    }
}
