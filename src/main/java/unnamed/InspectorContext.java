package unnamed;

/** What an inspector shows things of; the inspector listens to it and rebuilds when it changes. */
public class InspectorContext {
    private final ListenerList listeners = new ListenerList();

    public void addChangeListener(ChangeListener listener) {
        listeners.addListener(listener);
    }

    public void removeChangeListener(ChangeListener listener) {
        listeners.removeListener(listener);
    }

    /** Tells the listeners that what the context holds has changed. */
    public void fireChanged(Object source) {
        listeners.fireEvent(source);
    }
}
