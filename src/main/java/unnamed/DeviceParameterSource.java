/*
 * Splits reading in two: initFrom begins the read, and readFrom ends it and then calls
 * bindChildren. Subclasses override bindChildren to link their children; the base version does
 * nothing.
 */
package unnamed;

import com.drarovan.ramona.serial.InvalidDocumentException;
import com.drarovan.ramona.serial.SerialState;

/**
 * Base of the device parameters and chains. A copy is set up with initFrom(original), an object
 * being read with initFrom(state) and finished with readFrom(state); bindChildren then links the
 * children it owns.
 */
public abstract class DeviceParameterSource extends BaseNode {

    protected void bindChildren() {
    }

    public void initFrom(SerialState state) {
        beginRead(state);
    }

    public void readFrom(SerialState state) throws InvalidDocumentException {
        endRead(state);
        bindChildren();
    }
}
