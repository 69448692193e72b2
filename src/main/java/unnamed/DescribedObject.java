/*
 * Keeps a string description with two write paths. setDescription reports a change to the change
 * context before applying it. applyDescription only stores the value and tells observers. The
 * DESCRIPTION accessor writes through applyDescription, so replaying a change does not report it
 * again.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StringValue;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * An object with a description: set as an edit (recorded, then applied) or applied (stored, the
 * controller scripts' observers told).
 */
public class DescribedObject extends ChangeContext {
    private static final ValueAccess DESCRIPTION = access(DescribedObject::getDescription,
            DescribedObject::applyDescription);

    String description;
    private final List<ValueObserver> observers = new ArrayList<>();

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        // Only a real change is reported. An equal value goes straight to applying, which then
        // tells no one.
        if (!Objects.equals(value, description)) {
            notifyChanging(DESCRIPTION, this, value);
        }
        applyDescription(value);
    }

    public void applyDescription(String value) {
        String old = description;
        description = value;
        if (!Objects.equals(old, value)) {
            // Observers are called on a copy of the list, so one may remove itself during send.
            for (ValueObserver observer : new ArrayList<>(observers)) {
                observer.send(value);
            }
        }
    }

    public StringValue getDescriptionField() {
        return new StringValue(this, DESCRIPTION);
    }

    public void addDescriptionObserver(ValueObserver observer) {
        observers.add(observer);
    }

    public void removeDescriptionObserver(ValueObserver observer) {
        observers.remove(observer);
    }
}
