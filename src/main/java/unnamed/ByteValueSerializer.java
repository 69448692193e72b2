/*
 * Serializes one byte value: the constructor passes the type and byte to the base class, and write
 * unboxes the stored value and writes it as a single byte.
 */
package unnamed;

import java.io.IOException;

public class ByteValueSerializer extends ValueSerializer {

    public ByteValueSerializer(com.drarovan.base.serial.SerialType type, byte value) {
        super(type, value);
    }

    @Override
    protected void write(com.drarovan.base.serial.SerialOutput out, SerialContext context) throws IOException {
        out.writeByte(((Byte) getValue()).byteValue());
    }

}
