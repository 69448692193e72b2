/*
 * Keeps three tables keyed by object and parameter. Active flags and free-run settings sit in hash
 * maps keyed by a two-element list; lanes sit in a list scanned in order. Flags and settings are
 * made on first request and then shared by every caller, which is how every row context for a pair
 * sees the same values. When the object is a ChangeContext, the new values record their changes on
 * it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import com.drarovan.flt.document.core.iface.DocumentObject;
import com.drarovan.ramona.core.ChangeContext;

/**
 * The core service component that keeps which object parameters have active automation, their
 * free-run settings, and the automation lanes of object parameters.
 */
public class AutomationStore extends ContextHolder {

    /**
     * List keys use the elements' equals and hashCode, so object and parameter match here by
     * equals. This differs from getLane, which matches the object by identity.
     */
    private final Map<List<Object>, BooleanValue> active = new HashMap<>();
    /**
     * Each entry is {object, parameter, lane}. addLane does not check for an existing pair, so
     * when a pair is added twice, getLane returns the earliest entry.
     */
    private final List<Object[]> lanes = new ArrayList<>();
    private final Map<List<Object>, AutomationControlContext.FreeRun> freeRun = new HashMap<>();

    public AutomationStore() {
        super("automation_store");
    }

    public boolean isActive(DocumentObject object, AutomatableParameter parameter) {
        return activeValue(object, parameter).getValue();
    }

    public void setActive(boolean on, DocumentObject object, AutomatableParameter parameter) {
        activeValue(object, parameter).set(on);
    }

    /**
     * The active flag of the object's parameter, as a value that tells its listeners. Each change is
     * recorded on the object, where it is one, so it can be undone.
     */
    public BooleanValue activeValue(DocumentObject object, AutomatableParameter parameter) {
        return active.computeIfAbsent(key(object, parameter), k -> {
            BooleanValue flag = new BooleanValue();
            if (object instanceof ChangeContext) {
                flag.recordChangesOn((ChangeContext) object, "free_run", flag::set);
            }
            return flag;
        });
    }

    /** The free-run settings of the object's parameter, made the first time they are asked for. */
    AutomationControlContext.FreeRun freeRunSettings(DocumentObject object, AutomatableParameter parameter) {
        // A null owner is passed for objects that are not ChangeContexts, so their free-run
        // changes are not recorded.
        return freeRun.computeIfAbsent(key(object, parameter), k -> new AutomationControlContext.FreeRun(object instanceof ChangeContext ? (ChangeContext) object : null));
    }

    public void addLane(DocumentObject object, AutomatableParameter parameter, AutomationLane lane) {
        lanes.add(new Object[] {object, parameter, lane});
    }

    /**
     * The lane of the object's parameter; with create, a missing lane is made and kept.
     */
    public AutomationLane getLane(DocumentObject object, AutomatableParameter parameter, boolean create) {
        for (Object[] entry : lanes) {
            // The object is matched by identity and the parameter by equals, so an equal but
            // distinct object misses its lane.
            if (entry[0] == object && Objects.equals(entry[1], parameter)) {
                return (AutomationLane) entry[2];
            }
        }
        if (!create) {
            return null;
        }
        AutomationLane lane = new AutomationLane();
        addLane(object, parameter, lane);
        // The new lane keeps the no-argument defaults: null type and parameter, range 0 to 1.
        return lane;
    }

    private static List<Object> key(Object object, Object parameter) {
        List<Object> key = new ArrayList<>(2);
        key.add(object);
        key.add(parameter);
        return key;
    }
}
