/*
 * Checks that asRequest gives a distinct request with the same id, and that writing the copy
 * through a MessageWriter puts that id first as a four-byte int in ByteBuffer's default big-endian
 * order.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

import org.junit.jupiter.api.Test;


class ObtainLocksRequestTest {

    @Test
    void aRequestIsCopiedByItsRegisteredTypeAndWrittenAsItsId() throws Exception {
        ObtainLocksRequest request = ObtainLocksRequest.create(42);
        ObtainLocksRequest copy = request.asRequest();
        assertNotSame(request, copy);
        assertEquals(42, copy.getRequestId());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        copy.writeTo(new MessageWriter(out));
        assertEquals(42, ByteBuffer.wrap(out.toByteArray()).getInt());
    }
}
