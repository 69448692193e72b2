/*
 * Keeps a named part of a control-surface script with its child parts, its observers and the
 * document it is attached to. Connecting stores the document and then hands it to each observer
 * whose object class accepts it. Disconnecting releases those observers first and clears the
 * document last. Children are only collected: connecting a component does not reach them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A part of a controller's script interface: it belongs to the host the script runs in, has a key,
 * and holds the parts made within it.
 */
public class ControlSurfaceComponent {
    private final ControlSurfaceHost host;
    private final String key;
    private final List<ControlSurfaceComponent> children = new ArrayList<>();
    /**
     * Checked in insertion order on each connect and disconnect; the same observer added twice is
     * connected twice.
     */
    private final List<ObjectObserver> observers = new ArrayList<>();
    private Object document;

    public ControlSurfaceComponent(ControlSurfaceHost host, String key) {
        this.host = host;
        this.key = key;
    }

    /** The host the script runs in. */
    public ControlSurfaceHost getInstance() {
        return host;
    }

    public String getKey() {
        return key;
    }

    /** The document the component is connected to, or null. */
    public Object getDocument() {
        return document;
    }

    /** Connects to the document: the observers of its class are told of it. */
    public void connectToDocument(com.drarovan.flt.document.core.iface.DocumentObject document,
            ControlSurfaceState state, com.drarovan.flt.prefs.Preferences preferences) {
        this.document = document;
        // The field is set before the observers run, so an observer that reads this component's
        // document back sees the new one.
        connectObservers(document);
    }

    public void disconnectFromDocument(com.drarovan.flt.document.core.iface.DocumentObject document) {
        // Observers are released while getDocument still returns the old document; it is cleared
        // only afterwards.
        disconnectObservers(document);
        this.document = null;
    }

    protected void setDocument(Object document) {
        this.document = document;
    }

    public void addChild(ControlSurfaceComponent child) {
        children.add(child);
    }

    public List<ControlSurfaceComponent> getChildren() {
        // Returns the live list, so changes made through it change the component's children.
        return children;
    }

    /** Runs work that a script asked for. */
    public void exec(Runnable task) {
        // Runs the task at once on the caller's thread; an exception from it reaches the caller.
        task.run();
    }

    public void addObserver(ObjectObserver observer) {
        observers.add(observer);
    }

    /** Connects the observers of the object's class to the object. */
    @SuppressWarnings("unchecked")
    protected void connectObservers(Object object) {
        for (ObjectObserver observer : observers) {
            // isInstance is false for null, so connecting to a null document reaches no observer.
            if (observer.getObjectClass().isInstance(object)) {
                observer.connectTo(object);
            }
        }
    }

    @SuppressWarnings("unchecked")
    protected void disconnectObservers(Object object) {
        for (ObjectObserver observer : observers) {
            if (observer.getObjectClass().isInstance(object)) {
                observer.disconnectFrom(object);
            }
        }
    }
}
