/*
 * Lets through only document objects that are devices, and leaves to subclasses three things:
 * comparing an object's kind against a selection, whether the filter is on, and building
 * descriptors for items and for devices or stacks.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.Device;
import com.drarovan.ramona.core.DocumentObject;

/** Picks devices: which objects it looks at, and whether they are of the kind of a selection. */
public abstract class BaseDeviceFilter {

    /** Whether the object is a device, the only kind of object the filter looks at. */
    public boolean accepts(DocumentObject object) {
        return object instanceof Device;
    }

    public abstract boolean isSameDeviceKind(Selection devices, DocumentObject deviceOrStack);

    public abstract boolean isEnabled();

    public abstract DeviceDescriptor getDescriptor(DeviceItem item);

    public abstract DeviceDescriptor describe(DocumentObject deviceOrStack);
}
