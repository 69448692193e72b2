/*
 * Narrows the component to a section whose document is a Document, with connect and disconnect
 * overloads typed to it that keep the base class's order of steps.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.flt.prefs.Preferences;

/**
 * A section of a controller's script interface that works on the document it is connected to.
 */
public class ControlSurfaceSection extends ControlSurfaceComponent {
    public ControlSurfaceSection(ControlSurfaceHost host, String key) {
        super(host, key);
    }

    /** The document the section is connected to, or null. */
    @Override
    public Document getDocument() {
        // The cast needs the stored object to be a Document; any other object stored through the
        // inherited connectToDocument makes it throw ClassCastException.
        return (Document) super.getDocument();
    }

    public void connectToDocument(Document document, ConnectionContext connectionContext, Preferences preferences) {
        setDocument(document);
        connectObservers(document);
    }

    public void disconnectFromDocument(Document document) {
        disconnectObservers(document);
        setDocument(null);
    }
}
