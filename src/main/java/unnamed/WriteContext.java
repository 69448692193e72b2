package unnamed;

import com.drarovan.ramona.serial.SerialState;

/**
 * A write context that value serializers are handed.
 */
public class WriteContext extends com.drarovan.ramona.serial.WriteContext implements SerialContext {

    public WriteContext(SerialState state, boolean extensions) {
        super(state, extensions);
    }
}
