package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import com.drarovan.flt.document.core.iface.DocumentObject;

/**
 * The core service component that keeps which object parameters have active automation, and the
 * automation lanes of object parameters.
 */
public class AutomationStore extends ContextHolder {

    private final Set<List<Object>> active = new HashSet<>();
    private final List<Object[]> lanes = new ArrayList<>();

    public AutomationStore() {
        super("automation_store");
    }

    public boolean isActive(DocumentObject object, AutomatableParameter parameter) {
        return active.contains(key(object, parameter));
    }

    public void setActive(boolean on, DocumentObject object, AutomatableParameter parameter) {
        if (on) {
            active.add(key(object, parameter));
        } else {
            active.remove(key(object, parameter));
        }
    }

    public void addLane(DocumentObject object, AutomatableParameter parameter, AutomationLane lane) {
        lanes.add(new Object[] {object, parameter, lane});
    }

    /**
     * The lane of the object's parameter; with create, a missing lane is made and kept.
     */
    public AutomationLane getLane(DocumentObject object, AutomatableParameter parameter, boolean create) {
        for (Object[] entry : lanes) {
            if (entry[0] == object && Objects.equals(entry[1], parameter)) {
                return (AutomationLane) entry[2];
            }
        }
        if (!create) {
            return null;
        }
        AutomationLane lane = new AutomationLane();
        addLane(object, parameter, lane);
        return lane;
    }

    private static List<Object> key(Object object, Object parameter) {
        List<Object> key = new ArrayList<>(2);
        key.add(object);
        key.add(parameter);
        return key;
    }
}
