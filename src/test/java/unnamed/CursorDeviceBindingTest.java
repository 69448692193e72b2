/*
 * Builds a view, cursor device and binding chain. It checks that the binding's source is a text
 * item naming the DeviceNode above, and that clearCurrent drops it.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class CursorDeviceBindingTest {
    @Test
    void bindsALabelNamingTheDeviceViewAboveItsCursorDeviceAndClearsIt() {
        DeviceNode view = new DeviceNode();
        CursorDevice cursor = new CursorDevice(null);
        cursor.setParent(null, view);
        CursorDeviceBinding binding = new CursorDeviceBinding();
        binding.setParent(null, cursor);
        // finishInit runs after the parent is set and before the source is read.
        binding.finishInit();
        assertEquals("DeviceNode", ((TextItem) binding.getSource()).getText());
        binding.clearCurrent();
        assertNull(binding.getSource());
    }
}
