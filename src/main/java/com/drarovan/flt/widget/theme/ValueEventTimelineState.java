/*
 * Holds a timeline's events and reports each change through the inherited stateChanged, keyed by
 * this state and its accessor.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.BindingParameter;

/** The style state of a value event timeline: the events it shows. */
public class ValueEventTimelineState extends ColorState {
    /**
     * Writes through the private store method, so a change made through this accessor still
     * notifies listeners.
     */
    private static final ValueAccess EVENTS = access(ValueEventTimelineState::getEventList, (ValueEventTimelineState s, ValueEvents v) -> s.storeEvents(v));
    ValueEvents events;

    public ValueEvents getEventList() {
        return events;
    }

    private void storeEvents(ValueEvents value) {
        ValueEvents old = events;
        events = value;
        stateChanged(new BindingParameter(this, EVENTS), value, old);
    }

    public BindingParameter getParameter() {
        return new BindingParameter(this, EVENTS);
    }
}
