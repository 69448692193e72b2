/*
 * Keeps three bindable properties and tells the registered handlers whenever any of them changes.
 * Each property is built with a callback that calls changed. So a value set through a setter and
 * one set through a bound control reach the listeners the same way. Handlers are called in the
 * order they were added, with the settings object as the event source.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The audio export settings of a document: the name of the exported file and the time range
 * exported, each also a property a control can be bound to. Listeners hear of each change.
 */
public class ExportSettings extends ModuleComponent {
    private final Widget.Property<String> fileName = new Widget.Property<>("", value -> changed());
    private final Widget.Property<Double> start = new Widget.Property<>(0.0, value -> changed());
    private final Widget.Property<Double> end = new Widget.Property<>(0.0, value -> changed());
    private final List<EventHandler> listeners = new ArrayList<>();

    public String getFileName() {
        return fileName.get();
    }

    public void setFileName(String fileName) {
        this.fileName.set(fileName);
    }

    public Widget.Property<String> getFileNameProperty() {
        return fileName;
    }

    public double getStart() {
        return start.get();
    }

    public void setStart(double start) {
        this.start.set(start);
    }

    public Widget.Property<Double> getStartProperty() {
        return start;
    }

    public double getEnd() {
        return end.get();
    }

    public void setEnd(double end) {
        this.end.set(end);
    }

    public Widget.Property<Double> getEndProperty() {
        return end;
    }

    public void addChangeListener(EventHandler listener) {
        listeners.add(listener);
    }

    public void removeChangeListener(EventHandler listener) {
        // Removes only the first equal registration, so a handler added twice stays registered
        // once.
        listeners.remove(listener);
    }

    private void changed() {
        // Iterating a copy lets a handler add or remove handlers while being notified without a
        // ConcurrentModificationException; a handler added during the loop is first called on the
        // next change.
        for (EventHandler listener : new ArrayList<>(listeners)) {
            listener.eventOccurred(this);
        }
    }
}
