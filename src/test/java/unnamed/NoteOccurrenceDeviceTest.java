package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class NoteOccurrenceDeviceTest {
    @Test
    void createAttachesTheEighteenPartsThenMarksTheDeviceNotEngine() {
        NoteOccurrenceDevice device = new NoteOccurrenceDevice();
        device.create();
        assertEquals(18, device.getRegistered().size());
        assertSame(device.getFirstPart(), device.getRegistered().get(0));
        assertInstanceOf(EighteenthPart.class, device.getRegistered().get(17));
        assertTrue(device.getAttribute("not_engine"));
        assertInstanceOf(EventPane.class, device.getChangeContext());
    }
}
