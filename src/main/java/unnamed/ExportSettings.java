package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The audio export settings of a document: the name of the exported file and the time range
 * exported. Listeners hear of each change.
 */
public class ExportSettings {
    private String fileName = "";
    private double start;
    private double end;
    private final List<EventHandler> listeners = new ArrayList<>();

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
        changed();
    }

    public double getStart() {
        return start;
    }

    public void setStart(double start) {
        this.start = start;
        changed();
    }

    public double getEnd() {
        return end;
    }

    public void setEnd(double end) {
        this.end = end;
        changed();
    }

    public void addChangeListener(EventHandler listener) {
        listeners.add(listener);
    }

    public void removeChangeListener(EventHandler listener) {
        listeners.remove(listener);
    }

    private void changed() {
        for (EventHandler listener : new ArrayList<>(listeners)) {
            listener.eventOccurred(this);
        }
    }

    public void initialize() {}

    public void init() {}

    public void postInit() {}

    public void lateInit() {}
}
