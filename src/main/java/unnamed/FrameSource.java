/*
 * Data source with a frame count and frame size, buffer reads and writes and a flush; it is
 * enabled unless an implementation overrides isEnabled.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface FrameSource extends DataSource {

    int getFrameCount ();

    int getFrameSize ();

    void readFrom (ByteBuffer buffer);

    void writeTo (ByteBuffer buffer);

    void flush ();

    default boolean isEnabled () {
        return true;
    }
}
