/*
 * Adds a hook that subclasses override to act once their state has been read.
 */
package unnamed;

import com.drarovan.ramona.serial.InvalidDocumentException;
import com.drarovan.ramona.serial.SerialState;

/**
 * A node of a document's tree; onLoad runs when the node has been read.
 */
public abstract class DocumentNode extends DeviceParameterSource {

    protected void onLoad() {
    }

    @Override
    public void load(SerialState state) throws InvalidDocumentException {
        // onLoad runs after the superclass has read everything, and not at all if it throws.
        super.load(state);
        onLoad();
    }
}
