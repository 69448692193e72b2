/*
 * Abstract descriptor for a list-valued member of a PropertyOwner type. Subclasses supply the
 * per-owner reading, assignment, insertion, reset, listener and value-holder methods, along with
 * the defaults for one item and for the whole list.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.ListItem;
import com.drarovan.ramona.core.ListValue;
import com.drarovan.ramona.core.ObservableValue;
import com.drarovan.ramona.core.PropertyOwner;
import com.drarovan.ramona.core.PropertyValue;

/**
 * A list member of a settings type: the ordered items an owner holds under it. A subclass reads
 * and changes the list of an owner through the owner's own methods; the reference strength, item name,
 * minimum count and default that the generated members pass are not kept.
 */
public abstract class ListProperty extends Property {
    protected ListProperty(String name, int id, ReferenceStrength strength, String itemName, boolean isAbstract,
            int minimumCount, Object defaultValue) {
        // Only the name and id reach Property.
        super(name, id);
    }

    /** The class of the default of one item. */
    public abstract PropertyDefault getItemDefault();

    /**
     * The default for the list as a whole, alongside getItemDefault for a single item.
     */
    public abstract PropertyDefault getPropertyDefault();

    public abstract PropertyDefaultBase getComponentDefault();

    public abstract int getItemCount(PropertyOwner owner);

    public abstract ListItem getItem(PropertyOwner owner, int index);

    public abstract int indexOfItem(PropertyOwner owner, ListItem item);

    public abstract List getItems(PropertyOwner owner);

    /** Sets the list as read, with no record or event. */
    public abstract void assignItems(PropertyOwner owner, List items);

    /** Inserts the item at the index. */
    public abstract void setItem(PropertyOwner owner, ListItem item, int index);

    /** Inserts the item at the index, unless the flag is set and the list holds it already. */
    public abstract void setItemFlagged(PropertyOwner owner, ListItem item, int index, boolean isFlagged);

    public abstract void resetItems(PropertyOwner owner);

    /**
     * Listeners are added per owner, so each owner's list has its own set.
     */
    public abstract void addListListener(PropertyOwner owner, ListListener listener);

    public abstract void removeListListener(PropertyOwner owner, ListListener listener);

    /**
     * This and the next three give the same member's list in four forms for different callers: a
     * ListValue, an ObservableValue, a PropertyValue and the raw object. Subclasses decide how
     * these forms relate.
     */
    public abstract ListValue getListValue(PropertyOwner owner);

    public abstract ObservableValue getObservable(PropertyOwner owner);

    public abstract PropertyValue getPropertyValue(PropertyOwner owner);

    public abstract Object getRawValue(PropertyOwner owner);
}
