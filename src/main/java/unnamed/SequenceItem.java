/*
 * Names one onset by its audio event and its position in that event's onset list. The time is
 * recomputed on every read, so it follows changes to the event's start or onsets. setTime rewrites
 * the whole onset list through a change recorded on the lane.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.ramona.core.ChangeContext;

/**
 * One onset of an audio event, the sequence it belongs to: its time is the event's start plus
 * the onset. Moving it is recorded on the lane that shows it, so it can be undone.
 */
public class SequenceItem {
    private final EventModel event;
    private final int index;

    public SequenceItem(EventModel event, int index) {
        this.event = event;
        this.index = index;
    }

    /** The sequence the item belongs to: its event. */
    public EventModel getSequence() {
        return event;
    }

    public int getIndex() {
        return index;
    }

    /** The drag that grabbing the item starts. */
    public DragKind getKind() {
        return DragKind.MOVE;
    }

    public double getTime() {
        // Example: an event starting at 4.0 with onsets [0.5, 1.25] gives index 1 the time 5.25.
        return event.getStartModel().getValue() + event.getOnsets().get(index);
    }

    /** Moves the onset to the time, or with copy adds a new onset there; recorded on the lane. */
    public void setTime(ChangeContext lane, double time, boolean copy) {
        // The old list is copied before anything changes, because the write clears and refills the
        // event's own list, which would otherwise lose the undo value.
        List<Double> old = List.copyOf(event.getOnsets());
        List<Double> onsets = new ArrayList<>(old);
        double onset = time - event.getStartModel().getValue();
        if (copy) {
            onsets.add(onset);
        } else {
            onsets.set(index, onset);
        }
        // Onsets are kept ascending, and after the sort this item's index names whatever onset now
        // sits there. Example: start 4.0, onsets [0.5, 1.25], moving index 0 to time 6.0 gives
        // onset 2.0 and the list [1.25, 2.0].
        onsets.sort(null);
        ChangeContext.ValueAccess feature = ChangeContext.access(l -> List.copyOf(event.getOnsets()), (l, v) -> {
            event.getOnsets().clear();
            event.getOnsets().addAll(v);
        });
        // The change is recorded before it is written, with copies of both lists, so later edits
        // to the working list do not alter the recorded values.
        lane.recordChange(feature, lane, old, List.copyOf(onsets));
        feature.write(lane, onsets);
    }

    @Override
    public boolean equals(Object other) {
        // Equality uses the event's identity and the index, matching hashCode, so a freshly built
        // item for the same onset position matches one held in a selection.
        return other instanceof SequenceItem && ((SequenceItem) other).event == event && ((SequenceItem) other).index == index;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(event) * 31 + index;
    }
}
