/*
 * Holds the value to write and routes the writing. The SerialWriter form casts its arguments to
 * SerialOutput and SerialContext and calls the other form, which fails with
 * UnsupportedOperationException unless a subclass overrides it. The descriptor passed to the
 * constructor is not kept.
 */
package unnamed;

import com.drarovan.base.serial.SerialDescriptor;
import com.drarovan.base.serial.SerialOutput;
import com.drarovan.base.serial.SerialWriter;

import java.io.IOException;

/**
 * Writes one value of a serial type. A serializer overrides the form of write it supports; writing
 * to a SerialWriter in a WriteContext reaches either.
 */
public abstract class ValueSerializer {
    private final Object value;

    protected ValueSerializer(SerialDescriptor descriptor, Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    protected void write(SerialWriter out, WriteContext context) throws IOException {
        // The casts need the writer to be a SerialOutput and the context a SerialContext, or they
        // throw ClassCastException.
        write((SerialOutput) out, (SerialContext) context);
    }

    protected void write(SerialOutput out, SerialContext context) throws IOException {
        throw new UnsupportedOperationException(getClass().getName() + " does not write to " + out.getClass().getName());
    }
}
