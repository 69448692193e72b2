/*
 * Scroll model that also holds the clip being edited and a scroll view widget, and passes the new
 * clip to its listeners on each setClip.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * What an editor edits and where it is scrolled to: the clip and the scroll offset, which the
 * editor's slider and its rows follow. Its listeners are told when the clip changes.
 */
public class EditingState extends ScrollModel {
    private final List<ChangeListener> listeners = new ArrayList<>();
    private final Widget scrollView = new Widget();
    private Clip clip;

    public Clip getClip() {
        return clip;
    }

    @SuppressWarnings("unchecked")
    public void setClip(Clip clip) {
        this.clip = clip;
        // Iterates over a copy, so a listener may add or remove listeners while being notified.
        for (ChangeListener listener : new ArrayList<>(listeners)) {
            // Listeners are told on every call, even when the clip is unchanged or null.
            listener.eventOccurred(clip);
        }
    }

    public void addListener(ChangeListener listener) {
        listeners.add(listener);
    }

    public void removeListener(ChangeListener listener) {
        listeners.remove(listener);
    }

    /** The view scrolled by the state's offset. */
    public Widget getScrollView() {
        return scrollView;
    }
}
