/*
 * Caches the first instance that createInstance returns and hands the same one out on every later
 * call.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;

/** Descriptor of an atom type; a singleton type hands out one shared instance, made on first use. */
public class AtomType extends WidgetType {
    private CoreNode shared;

    public AtomType(String name, int id) {
        super(name, id);
    }

    public CoreNode getSharedInstance() {
        if (shared == null) {
            // The cast throws ClassCastException if the created instance is not a CoreNode.
            shared = (CoreNode) createInstance();
        }
        return shared;
    }
}
