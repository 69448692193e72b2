/*
 * Keeps a displayed title and a list of observers. applyDisplayedTitle stores the new value and
 * tells the observers only when it differs. The title can also be reached as a StringValue built
 * from a getter–setter access pair.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StringValue;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * An object with a displayed title: computed, then applied (stored, the controller scripts'
 * observers told).
 */
public class TitledObject extends ChangeContext {
    /**
     * Uses applyDisplayedTitle as the setter, so writes made through this access take the
     * notifying path.
     */
    private static final ValueAccess DISPLAYED_TITLE = access(TitledObject::getDisplayedTitle,
            TitledObject::applyDisplayedTitle);

    String displayedTitle;
    private final List<ValueObserver> observers = new ArrayList<>();

    public String getDisplayedTitle() {
        return displayedTitle;
    }

    public void applyDisplayedTitle(String value) {
        String old = displayedTitle;
        displayedTitle = value;
        // Objects.equals handles null on both sides, so setting the same title, or null over null,
        // notifies no one.
        if (!Objects.equals(old, value)) {
            // Iterates over a copy so that an observer may add or remove observers while it is
            // being notified.
            for (ValueObserver observer : new ArrayList<>(observers)) {
                observer.send(value);
            }
        }
    }

    public StringValue getDisplayedTitleField() {
        // A new StringValue is built on every call.
        return new StringValue(this, DISPLAYED_TITLE);
    }

    public void addDisplayedTitleObserver(ValueObserver observer) {
        observers.add(observer);
    }

    public void removeDisplayedTitleObserver(ValueObserver observer) {
        observers.remove(observer);
    }
}
