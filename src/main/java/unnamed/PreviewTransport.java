/*
 * Provides the single shared preview transport, a core node with no parent, whose slot holds the
 * preview session being played. Listeners on the slot hear the new and the old session whenever
 * the slot changes.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;

/**
 * The transport that plays the browser's file previews; the entity is a singleton, so one is
 * shared.
 */
public class PreviewTransport implements CoreNode {
    /**
     * Created eagerly when the class loads, and sharedInstance always returns this same object.
     */
    private static final PreviewTransport shared = new PreviewTransport();

    /** The shared transport hangs under no node. */
    public CoreNode getParent() {
        // A null parent places the transport at the root of the node tree.
        return null;
    }

    public static PreviewTransport sharedInstance() {
        return shared;
    }

    private final ListenerList slotListeners = new ListenerList();
    private PreviewSession slot;

    /** The preview in the transport's slot, the one it plays, or null. */
    public PreviewSession getPreviewSession() {
        return slot;
    }

    /** Puts the preview in the slot; the slot's listeners hear a value change event with the new and the old one. */
    public void setPreviewSession(PreviewSession session) {
        PreviewSession old = slot;
        // Compared by identity; setting the same session again fires nothing.
        if (session != old) {
            slot = session;
            // The slot is assigned before listeners are told, so getPreviewSession already gives
            // the new session.
            slotListeners.fireValueChanged(this, session, old);
        }
    }

    public void addPreviewSessionListener(EventListener listener) {
        slotListeners.addListener(listener);
    }
}
