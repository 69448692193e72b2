/*
 * Keeps a MIDI bus name as a recordable value. setMidiBusName reports a change through
 * notifyChanging and then applies it, while applyMidiBusName only stores the name and tells the
 * observers. MIDI_BUS_NAME pairs the getter with applyMidiBusName for the StringValue fields.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StringValue;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * An object with the name of its MIDI bus: set as an edit (recorded, then applied) or applied
 * (stored, the controller scripts' observers told).
 */
public class MidiBusObject extends ChangeContext {
    private static final ValueAccess MIDI_BUS_NAME = access(MidiBusObject::getMidiBusName,
            MidiBusObject::applyMidiBusName);

    String midiBusName;
    private final List<ValueObserver> observers = new ArrayList<>();

    public String getMidiBusName() {
        return midiBusName;
    }

    public void setMidiBusName(String value) {
        if (!Objects.equals(value, midiBusName)) {
            // Runs while the field still holds the old name; an equal value, null included, skips
            // it.
            notifyChanging(MIDI_BUS_NAME, this, value);
        }
        applyMidiBusName(value);
    }

    public void applyMidiBusName(String value) {
        String old = midiBusName;
        midiBusName = value;
        if (!Objects.equals(old, value)) {
            // Iterating over a copy lets an observer add or remove observers during send.
            for (ValueObserver observer : new ArrayList<>(observers)) {
                observer.send(value);
            }
        }
    }

    public StringValue getMidiBusNameField() {
        // A new StringValue is made on every call.
        return new StringValue(this, MIDI_BUS_NAME);
    }

    public void addMidiBusNameObserver(ValueObserver observer) {
        observers.add(observer);
    }

    public void removeMidiBusNameObserver(ValueObserver observer) {
        observers.remove(observer);
    }
}
