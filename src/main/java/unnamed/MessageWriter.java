/*
 * Writes protocol values to a stream through a DataOutputStream, so an int goes out as four bytes,
 * high byte first.
 */
package unnamed;

import com.drarovan.ramona.protocol.InvalidRequestException;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes the values of a protocol message to a stream, big-endian.
 */
public class MessageWriter {
    private final DataOutputStream out;

    public MessageWriter(OutputStream out) {
        this.out = new DataOutputStream(out);
    }

    public void writeInt(int value) throws InvalidRequestException {
        // A failed write is reported as InvalidRequestException, with the IOException kept as its
        // cause.
        try {
            out.writeInt(value);
        } catch (IOException e) {
            throw new InvalidRequestException("Could not write the message", e);
        }
    }
}
