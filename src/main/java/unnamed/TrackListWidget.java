/*
 * Keeps a group reference, a highlight flag and a list of event bindings. postEvent hands each
 * event to every binding; initDefaults resets the flag and the bindings after the base component
 * setup, and dispose drops the bindings before the base dispose. Drops go to the drop handler of
 * the group's document, so setTrackGroup must have run before a drag lands.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TrackGroupModel;
import java.util.ArrayList;
import java.util.List;

/**
 * A widget that shows the tracks of a group: it holds the group, the event bindings that run when
 * an event is posted to it, its highlighted state, and hands drops on to the document.
 */
public abstract class TrackListWidget extends Component {
    protected boolean highlighted;
    private TrackGroupModel trackGroup;
    private final List<EventBinding> bindings = new ArrayList<>();
    private boolean built;

    /**
     * initComponent runs first and the clearing comes after it, so no binding added during that
     * setup survives.
     */
    protected void initDefaults() {
        initComponent();
        highlighted = false;
        bindings.clear();
    }

    protected void setTrackGroup(TrackGroupModel group) {
        trackGroup = group;
    }

    public TrackGroupModel getTrackGroup() {
        return trackGroup;
    }

    protected void addBinding(EventBinding binding) {
        bindings.add(binding);
    }

    /** Runs the bindings of the event, in the order they were added. */
    public void postEvent(String event) {
        // Iterates over a copy, so a binding that adds or removes bindings while it handles an
        // event does not break the loop; such changes apply from the next event on.
        for (EventBinding binding : new ArrayList<>(bindings)) {
            binding.handle(event);
        }
    }

    public void build() {
        built = true;
    }

    public boolean isBuilt() {
        return built;
    }

    public void setHighlighted(boolean highlighted) {
        // Setting the same value again is ignored, so onHighlightChanged runs only on a real
        // change.
        if (this.highlighted != highlighted) {
            this.highlighted = highlighted;
            onHighlightChanged(highlighted);
        }
    }

    /**
     * Gets the new highlight value; the default only repaints, and subclasses may override it.
     */
    protected void onHighlightChanged(boolean selected) {
        repaint();
    }

    /** Adds the commands this widget handles to the list. */
    public void collectCommands(List supportedCommands) {
    }

    /**
     * The defaults refuse: no action is handled and no focus is accepted until a subclass
     * overrides them.
     */
    public boolean handleAction() {
        return false;
    }

    public boolean acceptsFocus() {
        return false;
    }

    /** The nearest widget, this one or one it sits in, of the given class; null if none is. */
    public <T> T lookup(Class<T> type) {
        return findAncestor(type);
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> findChildren(Class<T> type) {
        return (List<T>) (List<?>) WidgetSearch.findAll(this, type);
    }

    /** What takes a drag dropped at x, y: the document's drop handler. */
    protected DropHandler getDropHandler(DragType target, double x, double y, DragAction operation) {
        // Target, position and operation are ignored; every drop goes to the same handler.
        return trackGroup.getDocument().getDropHandler();
    }

    @Override
    public void dispose() {
        // Bindings are cleared first, so an event posted during the base dispose finds none to
        // run.
        bindings.clear();
        super.dispose();
    }
}
