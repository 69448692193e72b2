/*
 * A host context named "scene_node_class" that copies objects of its type through copyObject.
 */
package unnamed;

import com.drarovan.ramona.core.StyleValue;

/** The object type of the scene nodes; it makes the copies of them. */
public class SceneNodeClass extends HostContext {
    public SceneNodeClass() {
        super("scene_node_class", 0);
    }

    /** A copy of the given object of this type. */
    public StyleValue copyOf(Object object) {
        // The argument must be a StyleValue, or the cast throws ClassCastException.
        return copyObject((StyleValue) object);
    }
}
