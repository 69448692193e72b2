/*
 * Couples an event's sample time and tempo, both property values hooked to this change context,
 * with the shared list of its audio event's warp events. The constructor sets both starting values
 * before calling recordChangesOn, then appends the event to the shared list and re-sorts it. Every
 * event of the audio event shares that list, so a move through setSampleTime does not reorder it
 * by itself; onSampleTimeEdited must follow.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.DoublePropertyValue;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A warp event of an audio event: the point of the audio (its sample time, in seconds) that plays
 * at the event's tempo. The audio event's warp events are kept in sample time order. Each change
 * of the sample time or the tempo is recorded so that it can be undone.
 */
public class WarpEvent extends ChangeContext implements InspectableObject, InspectableItem {
    /**
     * Read only by applyProjectTempo, which takes the project tempo field from it.
     */
    private final Transport transport;
    private final List<WarpEvent> warpEvents;
    private final DoublePropertyValue sampleTime = new DoublePropertyValue(0);
    private final Tempo tempo = new Tempo();

    /** The tempo of a warp event, in beats per minute. */
    public static class Tempo {
        private final DoublePropertyValue value = new DoublePropertyValue(0);

        public DoublePropertyValue valueModel() {
            return value;
        }
    }

    /**
     * A warp event of the audio event whose warp events the list holds; it joins them. The project
     * tempo is read from the transport.
     */
    public WarpEvent(Transport transport, List<WarpEvent> warpEvents, double sampleTime, double bpm) {
        this.transport = transport;
        this.warpEvents = warpEvents;
        // The starting values are set before recordChangesOn below, so they are in place before
        // recording is hooked up.
        this.sampleTime.set(sampleTime);
        tempo.value.set(bpm);
        this.sampleTime.recordChangesOn(this, this.sampleTime::set);
        tempo.value.recordChangesOn(this, tempo.value::set);
        // Adding and then sorting puts the new event at its time: times 1.0 and 3.0 plus a new 2.0
        // end up in the order 1.0, 2.0, 3.0.
        warpEvents.add(this);
        onSampleTimeEdited();
    }

    public DoublePropertyValue sampleTimeModel() {
        return sampleTime;
    }

    /** Moves the event to the time of the audio; no time is before its start. */
    public void setSampleTime(double seconds) {
        // Negative input is clamped: -1.5 is stored as 0.0, while 2.0 stays 2.0; the list order is
        // not touched here.
        sampleTime.set(Math.max(0.0, seconds));
    }

    public Tempo tempo() {
        return tempo;
    }

    /** The warp events of the audio event, this one among them, in sample time order. */
    public List<WarpEvent> getWarpEvents() {
        // Read-only view over the shared list: it shows later adds and sorts, but rejects changes
        // made through it.
        return Collections.unmodifiableList(warpEvents);
    }

    /** Puts the audio event's warp events back in sample time order after this one was moved. */
    public void onSampleTimeEdited() {
        // List.sort is stable, so events with equal sample times keep their relative order.
        warpEvents.sort(Comparator.comparingDouble(event -> event.sampleTime.getValue()));
    }

    /** Gives the event the project's tempo; a project with no tempo set leaves it as it is. */
    public void applyProjectTempo() {
        // Reads the transport tempo through its Property field; a null or other non-Number result
        // leaves this event's tempo unchanged.
        Object bpm = ((Property) transport.getTempo().getField()).getValue(transport);
        if (bpm instanceof Number) {
            tempo.value.set(((Number) bpm).doubleValue());
        }
    }

    @Override
    public String toString() {
        // Every warp event gives the same localized title, whatever its time or tempo.
        return Localization.text("inspector.warp_event.title");
    }
}
