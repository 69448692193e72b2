/*
 * Writes its stored value to a SerialWriter as one double.
 */
package unnamed;

import com.drarovan.base.serial.SerialDescriptor;
import com.drarovan.base.serial.SerialWriter;
import java.io.IOException;

public class DoubleSerializer extends ValueSerializer {

    public DoubleSerializer(SerialDescriptor desc, double value) {
        super(desc, value);
    }

    @Override
    protected void write(SerialWriter out, WriteContext networkContext) throws IOException {
        // The stored value must be a Double, else the cast throws ClassCastException.
        out.writeDouble(((Double) getValue()).doubleValue());
    }
}
