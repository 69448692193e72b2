/*
 * Describes device bridges, named device_bridge with id 0. cast returns the node unchanged, with
 * no type check.
 */
package unnamed;

import com.drarovan.ramona.core.DocumentNode;

/** The class of the device bridges, the nodes that join a device to its plug-in or script. */
public class DeviceBridgeClass extends ChildObjectClass implements ScriptNodeClass {
    public DeviceBridgeClass() {
        super("device_bridge", 0);
    }

    /** The bridge as this class holds it: the node itself. */
    public DocumentNode cast(DocumentNode node) {
        return node;
    }
}
