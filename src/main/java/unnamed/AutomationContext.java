/*
 * Panel model for one object. It keeps the project, the header items, a list of mode items that
 * starts with itself, and an observable list of lanes. removeLane drops a parameter's automation
 * entries from both the track's entries and this list. If anything changed, it records one
 * undoable change on the track whose value is a pair of list snapshots, which setLanes puts back.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentObject;
import com.drarovan.flt.document.core.iface.HeaderItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The automation an automation panel shows for an object of a project: the header items it keeps
 * a cell for, its automation rows (itself first) and the lanes of the object's automation entries,
 * which are removed by their parameter.
 */
public class AutomationContext extends AutomationControlContext implements AutomationSource {
    private final ProjectDocument project;
    private final Headers headers = new Headers();
    private final List<AutomationControlContext> modeItems = new ArrayList<>();
    private final ObservableList<LaneModel> entries = new ObservableList<>();

    public AutomationContext(ProjectDocument project, AutomationStore automation, DocumentObject object,
            AutomatableParameter parameter) {
        super(automation, object, parameter);
        this.project = project;
        // The context is its own first mode item; later items are added through the live list that
        // getModeItems returns.
        modeItems.add(this);
    }

    public ProjectDocument getProject() {
        return project;
    }

    public Object getTrack() {
        return getObject();
    }

    public Headers getHeaders() {
        return headers;
    }

    public List<AutomationControlContext> getModeItems() {
        return modeItems;
    }

    public ObservableList<LaneModel> getEntries() {
        return entries;
    }

    /**
     * Removes the lanes of the parameter, from the track's automation entries first. The removal is
     * recorded on the track as one change, so it can be undone.
     */
    public void removeLane(Parameter parameter) {
        // The before and after snapshots are compared so that a removal which changes nothing
        // records nothing.
        List<Object> before = lanes();
        // Iterates backwards so that removing index i never shifts an entry that has not been
        // visited yet.
        for (int i = entries.size() - 1; i >= 0; i--) {
            LaneModel lane = entries.get(i);
            // Matches the target's parameter by identity; lanes that are not AutomationEntry
            // objects are never removed.
            if (lane instanceof AutomationEntry && ((AutomationEntry) lane).getTarget().getParameter() == parameter) {
                // If the object is not a TrackModel, only this panel's list changes and nothing is
                // recorded.
                if (getTrack() instanceof TrackModel) {
                    ((TrackModel) getTrack()).getAutomationEntries().remove(lane);
                }
                entries.remove(i);
            }
        }
        List<Object> after = lanes();
        // Example: removing the only Gain lane turns [[e],[e]] into [[],[]]; the snapshots differ,
        // so the change is recorded.
        if (getTrack() instanceof TrackModel && !before.equals(after)) {
            ((TrackModel) getTrack()).recordChange(com.drarovan.ramona.core.ChangeContext.<TrackModel, List<List>>access(
                    t -> (List) lanes(), (t, v) -> setLanes(v)), (TrackModel) getTrack(), before, after);
        }
    }

    /** Copies of the track's automation entries and of the lanes. */
    private List<Object> lanes() {
        Object track = getTrack();
        // Copies rather than views, so later edits cannot alter a recorded snapshot. Index 0 holds
        // the track's entries and index 1 the panel's lanes.
        return List.of(new ArrayList<>(track instanceof TrackModel ? ((TrackModel) track).getAutomationEntries() : List.of()),
                new ArrayList<>(entries));
    }

    /** Puts back the copies that lanes made, as undo and redo do. */
    private void setLanes(List<List> lanes) {
        // Casts to TrackModel; removeLane records a change only for a TrackModel, so that is the
        // only case in which undo calls this.
        List trackEntries = ((TrackModel) getTrack()).getAutomationEntries();
        // Clearing and then refilling keeps the same list objects, so anyone holding those lists
        // sees the restored contents.
        trackEntries.clear();
        trackEntries.addAll(lanes.get(0));
        entries.clear();
        entries.addAll(lanes.get(1));
    }

    /** The header items, each given a cell. */
    public static final class Headers {
        private final List<HeaderItem> items = new ArrayList<>();

        public List<HeaderItem> getItems() {
            return items;
        }
    }
}
