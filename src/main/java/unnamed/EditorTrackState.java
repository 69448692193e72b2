/*
 * Holds a track's section model and tells its listeners each time the model is set. The object is
 * its own section state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The view state of a track in an editor: the model its section shows (such as the selected
 * clip), and the listeners told when that content changes.
 */
public class EditorTrackState implements TrackState, SectionState {
    private final List<ContentListener> contentListeners = new ArrayList<>();
    private Object model;

    @Override
    public SectionState getSectionState() {
        return this;
    }

    @Override
    public Object getModel() {
        return model;
    }

    /** Shows the model in the track's section and tells the content listeners. */
    public void setModel(Object model) {
        // Listeners are told on every call, even when the same model is set again.
        this.model = model;
        // Iterates over a copy, so a listener may add or remove listeners while being told without
        // causing a ConcurrentModificationException.
        for (ContentListener listener : new ArrayList<>(contentListeners)) {
            listener.contentChanged(this);
        }
    }

    @Override
    public boolean hasContent() {
        return model != null;
    }

    @Override
    public void addContentListener(ContentListener listener) {
        // A listener added twice is told twice, and each remove call drops one occurrence.
        contentListeners.add(listener);
    }

    @Override
    public void removeContentListener(ContentListener listener) {
        contentListeners.remove(listener);
    }
}
