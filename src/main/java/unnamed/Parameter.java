/*
 * A device parameter that stores its name and value per object through two static Property keys
 * shared by every Parameter. Callers work in normalized units: setValue and incrementValue clamp
 * to 0–1 and map onto the range, and getNormalizedValue maps back, while getValue reports range
 * units. Display observers are wrapped as value listeners, and a map keeps each wrapper so that it
 * can be removed later.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.NameParameter;

import java.util.HashMap;
import java.util.Map;

/**
 * A parameter of a device: a named value within a range, set as a normalized value from 0 to 1.
 */
public class Parameter extends DocumentObject implements ParameterReference, RangedParameter, DisplayValueParameter,
        com.drarovan.flt.document.core.iface.DocumentObject, Atom {
    private static final Property VALUE = new Property("value", 0);
    private static final Property NAME = new Property("name", 1);
    /**
     * Maps each display observer to the ChangeListener that wraps it; removal needs that exact
     * wrapper, not the observer.
     */
    private final Map<EventListener, ChangeListener> displayObservers = new HashMap<>();

    private final Range range;
    private TimelineConsistencyMarker timelineMarker;

    public Parameter(String name, Range range) {
        NAME.setStoredValue(this, name);
        this.range = range;
        // the value starts as the default, so that an undone first change goes back to a value that a redo sets again
        VALUE.setStoredValue(this, range.getDefaultValue());
    }

    public static Parameter create(String name, Range range) {
        return new Parameter(name, range);
    }

    public String getName() {
        return (String) NAME.getValue(this);
    }

    public Range getRange() {
        return range;
    }

    /**
     * The value; the range's default until it is set. A change is recorded, so it can be undone.
     */
    public double getValue() {
        return (Double) VALUE.getValue(this);
    }

    public double getNormalizedValue() {
        double span = range.getMax() - range.getMin();
        // A zero span, where min equals max, gives 0.0 instead of dividing by zero. Example: min
        // -10, max 10 and value 5 give (5 + 10) / 20 = 0.75.
        return span == 0 ? 0.0 : (getValue() - range.getMin()) / span;
    }

    /** Sets the value as a normalized value, kept within 0 to 1; the change is recorded. */
    @Override
    public void setValue(double normalized) {
        double n = Math.max(0.0, Math.min(1.0, normalized));
        // Example: with a range of 20 to 220, normalized 0.25 stores 20 + 0.25 × 200 = 70, while
        // 1.5 is first clamped to 1 and stores 220.
        VALUE.setValue(this, range.getMin() + n * (range.getMax() - range.getMin()));
    }

    /**
     * Moves the value by a step of the normalized range; it stays within the range.
     */
    public void incrementValue(double step) {
        // The step is added in normalized units and the sum is clamped before mapping back.
        // Example: range 0 to 100, value 90 and step 0.2 give 1.1, which is clamped to 1, so the
        // value becomes 100.
        double normalized = Math.max(0.0, Math.min(1.0, getNormalizedValue() + step));
        VALUE.setValue(this, range.getMin() + normalized * (range.getMax() - range.getMin()));
    }

    /**
     * The value as it is shown: a percentage for a percent unit.
     */
    public String getDisplayValue() {
        if (range.getUnit() == Unit.PERCENT) {
            // The value is taken as a fraction, so 0.256 rounds from 25.6 to 26 and shows as "26
            // %". Other units print the raw double.
            return Math.round(getValue() * 100.0) + " %";
        }
        return String.valueOf(getValue());
    }

    /**
     * Whether the reference names this parameter: the same object, or one of the same name.
     */
    public boolean isSameParameter(ParameterReference reference) {
        // && binds tighter than ||, so a name match counts only for another Parameter; other
        // reference kinds match only by identity.
        return reference == this || reference instanceof Parameter && ((Parameter) reference).getName().equals(getName());
    }

    /** The marker of the timeline the parameter is automated on, or null. */
    public TimelineConsistencyMarker getTimelineMarker() {
        return timelineMarker;
    }

    /** Hears each change of the value. */
    public void addValueListener(ChangeListener listener) {
        VALUE.addListener(this, listener);
    }

    public void removeValueListener(ChangeListener listener) {
        VALUE.removeListener(this, listener);
    }

    /** The observer hears each change of the value as a change of its display value. */
    @Override
    public void addDisplayObserver(EventListener observer) {
        // The display value is read when the event fires, not when the observer is added.
        ChangeListener listener = event -> observer.eventOccurred(new ValueChangeEvent(this, getDisplayValue(), null));
        displayObservers.put(observer, listener);
        addValueListener(listener);
    }

    @Override
    public void removeDisplayObserver(EventListener observer) {
        ChangeListener listener = displayObservers.remove(observer);
        if (listener != null) {
            removeValueListener(listener);
        }
    }

    /** The document of the device the parameter belongs to, or null while it is in none. */
    @Override
    public Document getDocument() {
        // Walks up the parent chain and returns the nearest ancestor that is a Document.
        for (ChangeContext owner = getParent(); owner != null; owner = owner.getParent()) {
            if (owner instanceof Document) {
                return (Document) owner;
            }
        }
        return null;
    }

    @Override
    public NameParameter getNameProperty() {
        return new NameParameter(this, NAME);
    }

    /** A parameter has one name only. */
    @Override
    public NameParameter getSecondaryNameProperty() {
        return getNameProperty();
    }
}
