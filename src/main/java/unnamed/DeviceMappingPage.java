/*
 * Holds a page's slot-to-parameter ids and lets listeners of each slot follow its remaps. The
 * listeners live in a map keyed by slot number, managed through ListenerList's static add and
 * remove.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A page of a device's parameters that a control surface maps its controls to: a slot for each
 * control, which holds the id of the parameter it is mapped to. The listeners of a slot hear a
 * value change event with the new and the old id when it is mapped anew.
 */
public class DeviceMappingPage implements Node {
    private final String name;
    private final List<String> parameterIds;
    private final Map<Integer, ListenerList> slotListeners = new HashMap<>();

    public DeviceMappingPage(String name, List<String> parameterIds) {
        this.name = name;
        // Copied, so later changes to the caller's list do not alter the page.
        this.parameterIds = new ArrayList<>(parameterIds);
    }

    public String getName() {
        return name;
    }

    /** The ids of the parameters the slots are mapped to, one for each control. */
    public List<String> getParameterIds() {
        // Returns the page's own list, not a copy; setting an entry through it bypasses the slot
        // listeners.
        return parameterIds;
    }

    /** Maps the slot, one of the page's, to the parameter of the id. */
    public void remap(int slot, String parameterId) {
        // The slot must lie within the page's ids, or set throws IndexOutOfBoundsException.
        String old = parameterIds.set(slot, parameterId);
        ListenerList listeners = slotListeners.get(slot);
        // parameterId must not be null, and remapping a slot to its current id fires nothing.
        if (listeners != null && !parameterId.equals(old)) {
            listeners.fireValueChanged(this, parameterId, old);
        }
    }

    public void addMappingListener(int slot, ChangeListener listener) {
        ListenerList.add(slotListeners, slot, listener);
    }

    public void removeMappingListener(int slot, ChangeListener listener) {
        ListenerList.remove(slotListeners, slot, listener);
    }
}
