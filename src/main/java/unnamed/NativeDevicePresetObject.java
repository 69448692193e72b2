/*
 * A core object whose object class is its object type, cast to ObjectClass.
 */
package unnamed;

import com.drarovan.ramona.core.CoreObject;

/** A preset of a native device, with the device chains it holds. */
public class NativeDevicePresetObject extends CoreObject {
    @Override
    public ObjectClass getObjectClass() {
        return (ObjectClass) getObjectType();
    }
}
