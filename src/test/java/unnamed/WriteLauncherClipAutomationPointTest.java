/*
 * Checks that the action writes a point at the beat given as its first argument with the value
 * given as its second.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;

import org.junit.jupiter.api.Test;

class WriteLauncherClipAutomationPointTest {

    @Test
    void writesThePointAtItsBeatTime() {
        WriteLauncherClipAutomationPoint action = new WriteLauncherClipAutomationPoint();

        LauncherClipAutomation automation =
                (LauncherClipAutomation) CoreObjectTypes.launcherClipAutomationType().newInstance();
        action.executeCommand(automation, List.of(2.0, 0.25));
        action.executeCommand(automation, List.of(2.0, 0.75));

        // Both writes are at beat 2.0, so beat 3.0, after the point, reads the later value 0.75;
        // beat 1.0 lies before any point and reads null.
        assertEquals(0.75, automation.getValueAt(3.0));
        assertNull(automation.getValueAt(1.0));
    }
}
