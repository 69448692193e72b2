/*
 * Declares the node widget class type under node_widget_class with id 0, and copies objects
 * through the host's copyObject. copyOf throws if it is given a value that is not a StyleValue.
 */
package unnamed;

import com.drarovan.ramona.core.StyleValue;

/** The object type of the node widgets; it makes the copies of them. */
public class NodeWidgetClass extends HostContext {
    public NodeWidgetClass() {
        super("node_widget_class", 0);
    }

    /** A copy of the given object of this type. */
    public StyleValue copyOf(Object object) {
        return copyObject((StyleValue) object);
    }
}
